package dao;

/**
 * The house ads' cache table access that the ads database hands out.
 */
public interface AdsDao {
}
