package app.lottie.parser;

import app.lottie.LottieComposition;
import app.lottie.animation.PathContent;
import app.lottie.utils.PathFactory;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * 경로 값을 읽어 {@link PathContent}를 만든다.
 */
abstract class PathShapeParser {
  /**
   * 현재 값이 JSON 객체로 시작하는지 확인한 뒤 그 결과와 함께 값을 파싱한다.
   */
  static PathContent parse(JsonReader reader, LottieComposition composition) throws IOException {
    // This peek has to happen before parseAnimatable reads the value from the same reader.
    boolean hasSeparateDirection = reader.C() == JsonReader.Token.BEGIN_OBJECT;
    return new PathContent(composition, ShapeContentParser.parseAnimatable(reader, composition,
        PathFactory.shapeData(), ShapeDefaults.DEFAULT, hasSeparateDirection, false));
  }
}
