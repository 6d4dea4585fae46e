// Stand-in for GalleryFinal's FunctionConfig (cn.finalteam.galleryfinal, not on Maven Central): the
// options of one pick; the stand-in's picker honours the maximum count.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private final boolean enableCamera;
    private final boolean enablePreview;
    private final int maxSize;

    private FunctionConfig(Builder builder) {
        enableCamera = builder.enableCamera;
        enablePreview = builder.enablePreview;
        maxSize = builder.maxSize;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public boolean isEnablePreview() {
        return enablePreview;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private boolean enableCamera;
        private boolean enablePreview;
        private int maxSize = 9;

        public Builder setEnableCamera(boolean enable) {
            enableCamera = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            enablePreview = enable;
            return this;
        }

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
