// Stand-in for the AdMost SDK's admost.sdk.base.AdMostConfiguration (not served): app id and GDPR
// settings, built by its Builder.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {

    final String appId;
    final Boolean subjectToGDPR;
    final Boolean userConsent;

    private AdMostConfiguration(Builder builder) {
        appId = builder.appId;
        subjectToGDPR = builder.subjectToGDPR;
        userConsent = builder.userConsent;
    }

    public static class Builder {
        private final String appId;
        private Boolean subjectToGDPR;
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public Builder setSubjectToGDPR(boolean subjectToGDPR) {
            this.subjectToGDPR = subjectToGDPR;
            return this;
        }

        public Builder setUserConsent(boolean userConsent) {
            this.userConsent = userConsent;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}
