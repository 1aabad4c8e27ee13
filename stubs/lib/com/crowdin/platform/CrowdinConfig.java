/*
 * Stand-in for Crowdin's CrowdinConfig (com.crowdin.platform): the distribution the translations
 * come from and the language the app's strings are written in.
 */
package com.crowdin.platform;

public final class CrowdinConfig {
    public final String distributionHash;
    public final String sourceLanguage;

    CrowdinConfig(String distributionHash, String sourceLanguage) {
        this.distributionHash = distributionHash;
        this.sourceLanguage = sourceLanguage;
    }

    public static final class Builder {
        private String distributionHash;
        private String sourceLanguage;

        public Builder withDistributionHash(String distributionHash) {
            this.distributionHash = distributionHash;
            return this;
        }

        public Builder withSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public CrowdinConfig build() {
            return new CrowdinConfig(distributionHash, sourceLanguage);
        }
    }
}
