/*
 * Checks BlockType's name lookup. Known names return the very same singleton objects, and an
 * unknown name becomes a CustomType that keeps that name. A null name still yields a type, one
 * with an empty name.
 */
package app.feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BlockTypeTest {

    @Test
    public void knownNamesGiveTheirBlockAndOthersACustomType() {
        BlockType.Factory types = BlockType.Companion;
        assertSame(BlockType.Image.INSTANCE, types.fromName(BlockType.Image.INSTANCE.getName()));
        assertSame(BlockType.Blockquote.INSTANCE, types.fromName(BlockType.Blockquote.INSTANCE.getName()));

        BlockType unknown = types.fromName("carousel");
        assertTrue(unknown instanceof BlockType.CustomType);
        assertEquals("carousel", unknown.getName());
        assertEquals("", types.fromName(null).getName());
    }
}
