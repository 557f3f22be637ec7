/*
 * Runs MergePathsParser on a JSON object held in an okio Buffer. The caller opens and closes the
 * object around parse, so parse must read exactly the object's members. The key the assertions
 * ignore has to be skipped, or endObject fails.
 */
package app.lottie.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import okio.Buffer;

import org.junit.Test;

public class MergePathsParserTest {
    @Test
    public void readsNameModeAndHiddenAndSkipsOtherKeys() throws Exception {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("{\"nm\":\"Merge 1\",\"ty\":\"mm\",\"mm\":4,\"hd\":true}"));
        reader.beginObject();
        MergePaths mergePaths = MergePathsParser.parse(reader);
        reader.endObject();
        assertEquals("Merge 1", mergePaths.getName());
        // The mode number 4 reads as INTERSECT.
        assertEquals(MergePaths.MergePathsMode.INTERSECT, mergePaths.getMode());
        assertTrue(mergePaths.isHidden());
    }
}
