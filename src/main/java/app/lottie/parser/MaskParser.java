/*
 * Reads one mask object from Lottie JSON into a Mask, taking its mode, shape path, opacity and
 * inverted flag. Keys the parser does not know are skipped, so extra fields in the JSON do not
 * stop parsing. Any field whose key is missing stays at its default and is passed to the Mask
 * constructor that way.
 */
package app.lottie.parser;

import app.lottie.LottieComposition;
import app.lottie.model.AnimatableIntegerValue;
import app.lottie.model.AnimatableShapeValue;
import app.lottie.utils.Logger;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie mask JSON 객체를 {@link Mask} 모델로 변환한다.
 */
abstract class MaskParser {

  /**
   * mode, pt, o, inv 값을 읽고 그 밖의 키는 건너뛴다.
   * 알 수 없는 mode는 경고를 남기고 add mask로 처리한다.
   */
  static Mask parse(JsonReader reader, LottieComposition composition) throws IOException {
    // Mode, path and opacity stay null, and inverted stays false, unless their keys appear in the
    // object.
    Mask.MaskMode maskMode = null;
    AnimatableShapeValue maskPath = null;
    AnimatableIntegerValue opacity = null;
    boolean inverted = false;
    reader.d();
    while (reader.l()) {
      String name = reader.t();
      switch (name) {
        case "mode":
          // The mode is given as a one-letter code, and each known letter maps to one MaskMode
          // constant.
          String modeName = reader.v();
          switch (modeName) {
            case "a":
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              maskMode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // The warning is added to the composition so callers can see it, while the mask
              // still keeps the intersect mode.
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            default:
              // Unknown codes are reported only through Logger, not through the composition, and
              // fall back to add.
              Logger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = AnimatableValueParser.parseShapeValue(reader, composition);
          break;
        case "o":
          opacity = AnimatableValueParser.parseIntegerValue(reader, composition);
          break;
        case "inv":
          inverted = reader.p();
          break;
        // Any key other than mode, pt, o and inv ends up here.
        default:
          reader.P();
      }
    }

    reader.h();

    // If the object has no mode key, the Mask is built with a null mode.
    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
