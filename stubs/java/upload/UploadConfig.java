// Stand-in for the configuration of the Qiniu wrapper (bare package upload, not on Maven Central); the
// zone is not kept: the stand-in uploads to the app's back end whatever the zone.
package upload;

import zone.QiniuZone;

public class UploadConfig {
    public static class Builder {
        public Builder zone(QiniuZone zone) {
            return this;
        }

        public UploadConfig build() {
            return new UploadConfig();
        }
    }
}
