// Stand-in for the progress handler of the Qiniu wrapper (bare package upload, not on Maven Central):
// percent goes from 0 to 1.
package upload;

public interface UploadProgressHandler {
    void onProgress(String key, double percent);
}
