package optimizer.gui.optimizer.logic;

import java.util.ArrayList;
import java.util.Collections;

import optimizer.data.ingame.Build;
import optimizer.data.ingame.GearPiece;
import optimizer.gui.optimizer.input.InputPanel;

import shared.interfaces.Attribute;
import shared.interfaces.GearType;

/**
 * 
 * The thread class executing an optimization on a group of weapons.
 *
 */
public final class ThreadOptimizer extends Thread implements Attribute, GearType, OptimizerConstants {
	/** A temporary storage for a single gear piece combination. */
	final Build build = new Build();

	/** The listing containing the temporary results for gear piece combinations without a set bonus. */
	ArrayList<Build> noSet = new ArrayList<Build>(OptimizerData.resultAmount),
	/** The listing containing the temporary results for gear piece combinations with a set bonus. */
					 rightSet = new ArrayList<Build>(OptimizerData.resultAmount);

	/** The thread's two result categories concatenated. */
	ArrayList<ArrayList<Build>> results = new ArrayList<ArrayList<Build>>(2);
	
	/** The weapons this thread optimizes. */
	GearPiece[] weapons;
	
	/** A timestamp. */
	long startTime;
	
	/** The display showing current optimization progress. */
	InputPanel display;
	
	/** Optimization progress factor if a new weapon is done executing. */
	private final float progressPerWeapon;
	
	/**
	 * 
	 * @param weapons			the weapons to optimize
	 * @param progressPerWeapon	the progress added per finished weapon
	 * @param display			the display showing the progress
	 */
	public ThreadOptimizer(GearPiece[] weapons, float progressPerWeapon, InputPanel display) {
		this.weapons = weapons;
		this.progressPerWeapon = progressPerWeapon;
		this.display = display;
	}

	/** {@inheritDoc} */
	@Override
	public final void run() {
		// Only weapons belongs to this thread. The other slots are read from the shared
		// gearPieces, so set() must have run first. If any slot array is empty, no build is tried.
		for (int weapon = weapons.length - 1; weapon >= 0; --weapon) {
			for (int breast = OptimizerData.gearPieces[1].length - 1; breast >= 0; --breast) {
				for (int bangle = OptimizerData.gearPieces[2].length - 1; bangle >= 0; --bangle) {
					for (int amulet = OptimizerData.gearPieces[3].length - 1; amulet >= 0; --amulet) {
						for (int ring = OptimizerData.gearPieces[4].length - 1; ring >= 0; --ring) {
							// The single build field is reused for every combination, so anything
							// kept must be cloned.
							final GearPiece wea = weapons[weapon];
							final GearPiece bre = OptimizerData.gearPieces[1][breast];
							final GearPiece ban = OptimizerData.gearPieces[2][bangle];
							final GearPiece amu = OptimizerData.gearPieces[3][amulet];
							final GearPiece rin = OptimizerData.gearPieces[4][ring];
							build.setPieces(OptimizerData.hero, wea, bre, ban, amu, rin);
							build.calculateStats();
							
							boolean scoreCalculated = false;

							// A set type other than SET_RIGHT or SET_BROKEN is neither scored nor
							// kept.
							switch (build.setType) {
								case SET_RIGHT :
									scoreCalculated = shouldCheckBuild(rightSet);
									break;
								case SET_BROKEN :
									scoreCalculated = shouldCheckBuild(noSet);
									break;
							}

							if (scoreCalculated) {
								checkBuild(build);
							}
						}
					}

					// Interruption is checked after each bangle and each weapon. On return,
					// results stays empty.
					if (isInterrupted()) {
						return;
					}
				}
			}

			if (isInterrupted()) {
				return;
			} else {
				display.addProgress(progressPerWeapon);
			}
		}

		// Index 0 is the right set and index 1 the broken set, matching SET_RIGHT and SET_BROKEN
		// as read by the collector.
		results.add(0, rightSet);
		results.add(1, noSet);
	}

	/**
	 * The first valid build of a category is stored with score 0 as the reference and is not
	 * ranked. Later builds are scored relative to the list head.
	 */
	private final boolean shouldCheckBuild(ArrayList<Build> list) {
		if (!build.isValid()) {
			return false;
		}

		if (!list.isEmpty()) {
			build.calculateScore(list.get(0));
			return true;
		}

		build.score = 0.0f;
		list.add(build.clone());

		return false;
	}

	private final void checkBuild(Build build) {
		ArrayList<Build> list = null;
		switch (build.setType) {
			case SET_RIGHT :
				list = rightSet;
				break;
			case SET_BROKEN :
				list = noSet;
				break;
		}

		int size = list.size();

		// A full list rejects lower scores. An equal score passes here, but the strict comparison
		// below leaves insertPos at -1.
		if (size == OptimizerData.resultAmount && build.score < list.get(OptimizerData.resultAmount - 1).score) {
			return;
		}

		int insertPos = -1;
		for (int i = 0; i < size; ++i) {
			// The strict comparison keeps earlier builds ahead of later ones with equal score.
			if (build.score > list.get(i).score) {
				insertPos = i;
				break;
			}
		}

		if (insertPos == -1 && size < OptimizerData.resultAmount) {
			insertPos = size;
		}

		if (insertPos != -1) {
			final Build newBuild = build.clone();

			// The last entry is dropped before inserting, so the size never exceeds resultAmount.
			if (size == OptimizerData.resultAmount) {
				list.remove(OptimizerData.resultAmount - 1);
				--size;
			}

			list.add(insertPos, newBuild);
			++size;

			// Scores are relative to the head, so a new best requires rescoring every other entry
			// against it, and sorting them again: the new head can change their order.
			if (insertPos == 0) {
				Build best = list.get(0);
				for (int i = 1; i < size; ++i) {
					list.get(i).calculateScore(best);
				}
				list.subList(1, size).sort(Collections.reverseOrder());
			}
		}
	}
}
