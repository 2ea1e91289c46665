/*
 * Decodes a Data Matrix symbol from a binarized image and wraps its text, raw bytes, points and
 * optional metadata in a ZXing Result. Without the pure-barcode hint, the ZXing Detector locates
 * and samples the symbol. With the hint, extractPureBits reads an axis-aligned code directly by
 * measuring its module size. Both paths feed the same Decoder, which throws ChecksumException or
 * FormatException on data it cannot decode.
 */
package app.barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

public final class DataMatrixReader implements Reader {

   /**
    * Shared empty point array returned for pure-barcode decodes, where no corners are located.
    */
   public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

   public final Decoder decoder = new Decoder();

   @Override
   public Result decode(BinaryBitmap holder) throws ChecksumException, FormatException, NotFoundException {
      // Null hints always take the detector path.
      return decode(holder, null);
   }

   @Override
   public void reset() {
   }

   @Override
   public Result decode(BinaryBitmap holder, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
      DecoderResult decoderResult;
      ResultPoint[] points;

      // Only the presence of the PURE_BARCODE key is checked, so any value, even false, selects
      // the pure path.
      if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
         DetectorResult detected = new Detector(holder.getBlackMatrix()).detect();
         decoderResult = this.decoder.decode(detected.getBits());
         points = detected.getPoints();
      } else {
         decoderResult = this.decoder.decode(extractPureBits(holder.getBlackMatrix()));
         points = NO_POINTS;
      }

      // The detector's located points become the Result's points; the pure path gives none.
      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);

      // Byte segments and the error-correction level are attached only when the decoder produced
      // them, so callers must expect either key to be absent.
      List byteSegments = decoderResult.getByteSegments();
      if (byteSegments != null) {
         result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }

      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
   }

   // Samples an unrotated, undistorted code: the module size comes from the first run of set bits in the top row.
   private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
      // The extent runs from the top-left to the bottom-right set pixel; a null from either lookup
      // ends in the not-found throw.
      int[] enclosingRectangle = image.getTopLeftOnBit();
      int[] bottomRight = image.getBottomRightOnBit();

      if (enclosingRectangle != null && bottomRight != null) {
         int width = image.getWidth();
         int x = enclosingRectangle[0];
         int y = enclosingRectangle[1];
         // Stops at the first unset pixel; a run that reaches the right edge leaves no boundary to
         // measure, so it falls to the not-found throw below.
         while (x < width && image.get(x, y)) {
            x++;
         }

         if (x != width) {
            int moduleSize = x - enclosingRectangle[0];
            // A zero size is rejected so the divisions below cannot divide by zero.
            if (moduleSize == 0) {
               throw NotFoundException.getNotFoundInstance();
            }

            int top = enclosingRectangle[1];
            int bottom = bottomRight[1];
            int left = enclosingRectangle[0];
            // Example: top-left (10,20) and a run ending at x=14 give moduleSize 4; bottom-right
            // (49,59) then gives width (49-10+1)/4 = 10 and height 10. Integer division drops any
            // partial module.
            int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
               throw NotFoundException.getNotFoundInstance();
            }

            // Sampling starts at the middle of the first module, here 10+2 = 12 and 20+2 = 22,
            // then steps by moduleSize, reading x = 12, 16, ..., 48.
            int startY = (moduleSize / 2) + top;
            int startX = (moduleSize / 2) + left;

            BitMatrix matrix = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
               int sampleY = (row * moduleSize) + startY;
               for (int column = 0; column < matrixWidth; column++) {
                  if (image.get((column * moduleSize) + startX, sampleY)) {
                     matrix.set(column, row);
                  }
               }
            }
            return matrix;
         }
         throw NotFoundException.getNotFoundInstance();
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }
}
