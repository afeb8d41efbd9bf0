package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 *
 */
public final class AztecWriter implements Writer {

  /**
   * Encode the string-form of the code content using the default settings
   * into a {@code BitMatrix} of the specified size.
   *
   * @param contents text to encode
   * @param format barcode format to generate, should be {@link BarcodeFormat#AZTEC}
   * @param width requested width of the output
   * @param height requested height of the output
   * @return {@link BitMatrix} representing a matrix of square pixels for the given contents.
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  /**
   * Hint values are read through toString(), so any object whose text is a charset name or an
   * integer works. Non-numeric text makes parseInt throw NumberFormatException.
   */
  @Override
  public BitMatrix encode(String contents,
                                      BarcodeFormat format,
                                      int width,
                                      int height,
                                      Map<EncodeHintType,?> hints) {

    // Default parameters
    Charset charset = StandardCharsets.ISO_8859_1;
    // Defaults are 33 percent error correction and layers 0. Both are passed to Encoder.encode
    // unchanged unless hints override them.
    int eccPercent = 33;
    int layers = 0;

    // Read desired parameters, if any
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
          charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }

    return encodeContent(contents, format, width, height, charset, eccPercent, layers);
  }

  public static BitMatrix encodeContent(String contents,
                                                   BarcodeFormat format,
                                                   int width,
                                                   int height,
                                                   Charset charset,
                                                   int eccPercent,
                                                   int layers) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    // Contents become bytes in the chosen charset before encoding. Characters the charset cannot
    // map are replaced by String.getBytes.
    AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
    return renderResult(aztec, width, height);
  }

  public static BitMatrix renderResult(AztecCode code, int width, int height) {
    BitMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The output is never smaller than the symbol, so multiple is at least 1.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // The same integer scale on both axes keeps modules square, and the leftover space becomes
    // padding. Example: a 21-module symbol in 100x80 gives multiple min(4,3)=3, uses 63 pixels,
    // left padding 18, top padding 8.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Each set module becomes a multiple-by-multiple block, and unset modules stay clear.
        if (input.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
