package model;

/**
 * The house-ads server's answer to a login: the access token for the ad requests.
 */
public record LoginResponse(String token) {
}
