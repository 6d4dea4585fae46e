// Stand-in for GalleryFinal's FunctionConfig (cn.finalteam.galleryfinal, not on Maven Central): the
// options of one pick; the stand-in's picker honours only the maximum count, camera and preview are
// taken and not kept.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private final int maxSize;

    private FunctionConfig(Builder builder) {
        maxSize = builder.maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private int maxSize = 9;

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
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
