/*
 * Decodes an Aztec code from a binary image using ZXing's detector and decoder. It tries normal
 * detection first and mirrored detection only if that fails. When both attempts fail, an exception
 * saved from the first attempt is thrown in preference to the second attempt's exception. On
 * success, the corner points go to an optional callback hint, and a ZXing Result is built with
 * byte segments and error correction level as metadata.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {

  /**
   * 从图像中查找并解码Aztec码
   *
   * @param image 需要进行解码的位图-黑白
   * @return 包含已解码的数据字符串和位置的结果
   * @throws NotFoundException 当Aztec码未找到时
   * @throws FormatException 当Aztec码无法解码时
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {

    // Exceptions from the first pass are kept so that a failure on the mirrored pass still reports
    // the earlier cause.
    AztecDetectorResult detectorResult = null;
    ResultPoint[] points = null;
    DecoderResult decodeResult = null;
    FormatException formatReasonCur = null;
    NotFoundException nofoundReasonCur = null;
    Detector detector = new Detector(image.getBlackMatrix());
    {
    	try {
    		detectorResult = detector.detect(false);
	        points = detectorResult.getPoints();
            Decoder decoder = new Decoder();
            decodeResult = decoder.decode(detectorResult);
		} catch (NotFoundException | FormatException re) {
			if(re instanceof NotFoundException){
				nofoundReasonCur = (NotFoundException)re;
			}
			if(re instanceof FormatException){
				formatReasonCur = (FormatException)re;
			}
			decodeResult = null;
		} 
    }
    
    // This second pass reads the matrix mirrored. If it throws, a saved NotFoundException wins
    // over a saved FormatException, and the new exception is thrown only when neither was saved.
    if(decodeResult == null){
    	try {
    		detectorResult = detector.detect(true);
	        points = detectorResult.getPoints();
	        Decoder decoder = new Decoder();
			decodeResult = decoder.decode(detectorResult);
		} catch (NotFoundException | FormatException re) {
			if(nofoundReasonCur != null){
				throw nofoundReasonCur;
			}
			if(formatReasonCur != null){
				throw formatReasonCur;
			}
			throw re;
		} 
    }

    // The points come from whichever pass succeeded. The callback hint is optional, and each point
    // is passed to it in order.
    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    // The timestamp is the decode time in milliseconds.
    Result result = new Result(decodeResult.getText(), decodeResult.getRawBytes(), decodeResult.getNumBits(),
        points, BarcodeFormat.AZTEC, System.currentTimeMillis());

    // Metadata entries are added only when the decoder supplied them.
    List<byte[]> byteSegments = decodeResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decodeResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return result;
  }

  @Override
  public void reset() {
  }

}
