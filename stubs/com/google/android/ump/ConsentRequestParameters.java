// Stand-in for com.google.android.ump.ConsentRequestParameters of the User Messaging Platform, which
// no registry serves.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * Takes no debug or under-age settings, unlike UMP.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
