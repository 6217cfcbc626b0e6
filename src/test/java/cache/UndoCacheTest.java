package cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Undo and redo walk a linear history whose first entry is the base state; the plain cache keeps
 * the newest entries up to its size.
 */
class UndoCacheTest {

	@Test
	void undoAndRedoWalkTheHistory() {
		final UndoCache<String, Integer> cache = new UndoCache<>(3);
		cache.add("a", 1);
		cache.add("b", 2);
		cache.add("c", 3);

		assertEquals("b", cache.undo().getKey());
		assertEquals("a", cache.undo().getKey());
		assertNull(cache.undo());
		assertEquals("b", cache.redo().getKey());

		// A new state after an undo drops what could be redone.
		cache.add("d", 4);
		assertNull(cache.redo());
		assertEquals(List.of("a", "b", "d"), cache.entries().stream().map(UndoCache.UndoEntry::getKey).toList());

		// A full history drops its oldest state.
		cache.add("e", 5);
		assertEquals(List.of("b", "d", "e"), cache.entries().stream().map(UndoCache.UndoEntry::getKey).toList());
		assertEquals(4, cache.undo().getData());
	}

	@Test
	void cacheKeepsTheNewestEntriesUpToItsSize() {
		final Cache<String, Integer> cache = new Cache<>(2);
		cache.put("a", 1);
		cache.put("b", 2);
		cache.put("c", 3);
		assertEquals(List.of("b", "c"), List.copyOf(cache.keySet()));

		final Cache<String, Integer> off = new Cache<>(0);
		off.put("a", 1);
		assertEquals(0, off.size());
	}

}
