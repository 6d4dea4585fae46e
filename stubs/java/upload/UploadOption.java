// Stand-in for the upload options of the Qiniu wrapper (bare package upload, not on Maven Central):
// extra form fields, mime type, crc check (not done here), progress handler and cancellation.
package upload;

import java.util.Map;

public class UploadOption {
    final Map<String, String> params;
    final String mimeType;
    final UploadProgressHandler progressHandler;
    final CancellationSignal cancellationSignal;

    public UploadOption(Map<String, String> params, String mimeType, boolean checkCrc,
                        UploadProgressHandler progressHandler, CancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }

    public interface CancellationSignal {
        boolean isCancelled();
    }
}
