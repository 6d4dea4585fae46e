// Stand-in for the configuration of the Qiniu wrapper (bare package upload, not on Maven Central).
package upload;

import zone.QiniuZone;

public class UploadConfig {
    final QiniuZone zone;

    private UploadConfig(QiniuZone zone) {
        this.zone = zone;
    }

    public static class Builder {
        private QiniuZone zone = QiniuZone.ZONE_DEFAULT;

        public Builder zone(QiniuZone zone) {
            this.zone = zone;
            return this;
        }

        public UploadConfig build() {
            return new UploadConfig(zone);
        }
    }
}
