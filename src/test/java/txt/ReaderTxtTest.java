package txt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/**
 * The node format of the hero, piece and info files: "#>name_length" then the value, or length -1
 * for child nodes up to "#<".
 */
class ReaderTxtTest {

	@Test
	void parsesNestedNodesAndCutsValuesToTheirLength() throws Exception {
		final String[] lines = {
				"#>file_block_-1",
				"#>block_info_-1",
				"#>local_path_8", "#program",
				"#>online_path_0",
				"#<",
				"#>file_-1", "#>name_12", "launcher", ".jar and more", "#<",
				"#<",
				"#>md5_3", "abcdef" };

		final ArrayList<Node> nodes = new ReaderTxt(null).parseElements(lines, new AtomicInteger(0));

		assertEquals(2, nodes.size());
		final Node block = nodes.get(0);
		assertEquals("file_block", block.getName());
		final Node info = block.getSubnodes().get(0);
		assertEquals("local_path", info.getSubnodes().get(0).getName());
		assertEquals("#program", info.getSubnodes().get(0).getValue());
		assertEquals("", info.getSubnodes().get(1).getValue());
		// A value spans lines and is cut to its length.
		assertEquals("launcher.jar", block.getSubnodes().get(1).getSubnodes().get(0).getValue());
		assertEquals("abc", nodes.get(1).getValue());
	}

}
