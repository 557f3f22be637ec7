package app.lottie.parser;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie merge paths JSON 객체를 {@link MergePaths} 모델로 변환한다.
 */
abstract class MergePathsParser {
  /**
   * Each key's position here is its case label in parse: 0 = nm, 1 = mm, 2 = hd. Reordering one
   * list means reordering the other.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

  /**
   * 이름(nm), merge mode(mm), 숨김 여부(hd)를 읽고 그 밖의 키는 건너뛴다.
   */
  static MergePaths parse(JsonReader reader) throws IOException {
    // Absent keys leave name and mode null and hidden false. If a key repeats, the last value
    // wins.
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new MergePaths(name, mode, hidden);
  }
}
