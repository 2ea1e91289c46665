/*
 * Wraps a ZXing Result, copying its text and format into fields at construction.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * What one scanned frame read: the text of the code and its format.
 */
public final class BarcodeResult {

    public final String text;
    public final BarcodeFormat format;
    public final Result rawResult;

    public BarcodeResult(Result rawResult) {
        this.rawResult = rawResult;
        this.text = rawResult.getText();
        this.format = rawResult.getBarcodeFormat();
    }

    @Override
    public String toString() {
        // Prints as format:text, for example QR_CODE:hello.
        return format + ":" + text;
    }
}
