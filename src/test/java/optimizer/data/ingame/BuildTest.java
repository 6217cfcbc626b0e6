/*
 * Each build combines a hero whose base attributes are 1000, 200 and 100 with five GearPieces, as
 * described for build. OptimizerData.attributes is a static table of bound and weight rows, and it
 * is reset to NaN before each test so that no row applies until a test sets one. The tests cover
 * stat sums, validity against the rows, scoring relative to a top build, and ties in compareTo.
 */
package optimizer.data.ingame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import optimizer.gui.optimizer.logic.OptimizerData;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * How a build adds up its hero's and pieces' attributes, is checked against the restrictions, is
 * scored against the best build and ranked.
 */
class BuildTest {

	private final Hero hero = new Hero();

	@BeforeEach
	void noRestrictions() {
		hero.attributes[0] = 1000;
		hero.attributes[1] = 200;
		hero.attributes[2] = 100;
		// The table is static and shared by every test, so each run starts from an empty one.
		for (float[] row : OptimizerData.attributes)
			Arrays.fill(row, Float.NaN);
	}

	@Test
	void statsAddFlatAndPercentValuesAndTheLeftSetBonusOfAPair() {
		final Build build = build(4, 4, 2, 2, 2);
		// Attribute 0 is 1000 + 300 = 1300, and attribute 2 is 100 + 3 × 10 = 130. Attribute 1 is
		// 200 + 50 + 20 (10 % of 200) = 270, plus 20 more from the pair's set bonus, which the
		// broken build below lacks.
		assertEquals(List.of(1300f, 290f, 130f), List.of(build.attributes[0], build.attributes[1], build.attributes[2]));
		assertEquals(List.of(0, 2), List.of(build.setType, build.set));

		final Build broken = build(4, 5, 2, 2, 5);
		assertEquals(270f, broken.attributes[1]);
		assertEquals(List.of(1, -1), List.of(broken.setType, broken.set));
	}

	@Test
	void validityKeepsToMinimumAndMaximumAndIgnoresEmptyBounds() {
		final Build build = build(4, 4, 2, 2, 2);
		assertTrue(build.isValid());
		// Row 0 acts as a minimum: 290 equals attribute 1, so the build passes, while 291 below
		// fails it.
		OptimizerData.attributes[0][1] = 290;
		// Row 1 acts as a maximum: 1300 equals attribute 0, so the build passes, while 1299 below
		// fails it.
		OptimizerData.attributes[1][0] = 1300;
		assertTrue(build.isValid());
		OptimizerData.attributes[0][1] = 291;
		assertFalse(build.isValid());
		OptimizerData.attributes[0][1] = Float.NaN;
		OptimizerData.attributes[1][0] = 1299;
		assertFalse(build.isValid());
	}

	@Test
	void scoreAddsTheWeightedRelativeGainUpToTheSoftCap() {
		final Build top = new Build(), build = new Build();
		top.score = 1;
		top.attributes[1] = 200;
		build.attributes[1] = 250;
		build.attributes[2] = 50;
		// Row 3 weights attribute 1: 1 + 2 × (250 − 200) / 200 = 1.5.
		OptimizerData.attributes[3][1] = 2;
		build.calculateScore(top);
		assertEquals(1.5f, build.score, 1e-6);
		// Row 2 caps attribute 1 at 220: 1 + 2 × (220 − 200) / 200 = 1.2.
		OptimizerData.attributes[2][1] = 220;
		build.calculateScore(top);
		assertEquals(1.2f, build.score, 1e-6);
		// Both over the cap: both count as the cap, so the attribute neither gains nor loses.
		top.attributes[1] = 230;
		build.calculateScore(top);
		assertEquals(1f, build.score, 1e-6);
		// A zero reference gives the full weight.
		OptimizerData.attributes[3][2] = 3;
		build.calculateScore(top);
		assertEquals(4f, build.score, 1e-6);
	}

	@Test
	void tiedScoresRankAsEqual() {
		final Build build = new Build(), tie = new Build();
		build.score = tie.score = 2;
		// Equal scores must compare as 0, so neither build ranks ahead.
		assertEquals(0, build.compareTo(tie));
	}

	/** Weapon: ATK 50 and ATK 10 %; breast: HP 300; the right side: DEF 10 each. */
	private Build build(final int... sets) {
		final GearPiece[] pieces = new GearPiece[5];
		for (int i = 0; i < 5; i++) {
			pieces[i] = new GearPiece();
			pieces[i].set = sets[i];
			// Piece 0 gets stat type 2 with value 50, piece 1 type 1 with 300, and the rest type 3
			// with 10.
			pieces[i].statType[0] = i == 0 ? 2 : i == 1 ? 1 : 3;
			pieces[i].statValue[0] = i == 0 ? 50 : i == 1 ? 300 : 10;
		}
		pieces[0].statType[1] = 10;
		pieces[0].statValue[1] = 10;
		final Build build = new Build();
		// The pieces and hero are set first, because calculateStats sums what setPieces stored.
		build.setPieces(hero, pieces[0], pieces[1], pieces[2], pieces[3], pieces[4]);
		build.calculateStats();
		return build;
	}
}
