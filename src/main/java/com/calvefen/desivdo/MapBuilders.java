/*
 * Builds read-only or insertion-ordered maps from maps, lists of Pair and Pair arrays. Empty input
 * gives the shared empty map, a single entry gives a singleton map, and larger input gives a
 * LinkedHashMap; pairsToHashMap always builds a HashMap.
 */
package com.calvefen.desivdo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class MapBuilders extends Coroutines {
	
	public static final Map toSafeMap(AbstractMap builder) {
		Intrinsics.checkNotNullParameter(builder, "<this>");
		int i = builder.size();
		// Size 0 gives emptyMap, size 1 a singleton, anything larger a LinkedHashMap copy that
		// keeps iteration order.
		return i != 0 ? i != 1 ? copyToLinkedMap(builder) : Coroutines.toSingletonMap(builder) : MapsKt.emptyMap();
	}
	
	public static final LinkedHashMap copyToLinkedMap(Map map) {
		Intrinsics.checkNotNullParameter(map, "<this>");
		return new LinkedHashMap(map);
	}
	
	public static final Map toMapFromPairs(ArrayList elements) {
		int size = elements.size();
		if (size == 0) {
			return MapsKt.emptyMap();
		} else if (size != 1) {
			// For duplicate keys the later pair wins but keeps the first key's position, so
			// (a,1),(b,2),(a,3) gives {a=3, b=2}.
			LinkedHashMap linkedMap = new LinkedHashMap(Coroutines.mapCapacity(elements.size()));
			putAllPairs(elements, linkedMap);
			return linkedMap;
		} else {
			Pair pair = (Pair) elements.get(0);
			Intrinsics.checkNotNullParameter(pair, "pair");
			Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
			Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
			return map;
		}
	}
	
	/**
	 * Unlike the other builders this always returns a new, mutable HashMap, even for zero pairs,
	 * with no defined order.
	 */
	public static final HashMap pairsToHashMap(Pair... paramPairs) {
		int count = paramPairs.length;
		HashMap paramMap = new HashMap(Coroutines.mapCapacity(count));
		for (Pair pair : paramPairs) {
			paramMap.put(pair.getFirst(), pair.getSecond());
		}
		return paramMap;
	}
	
	public static final Map pairsToLinkedMap(Pair... pairs) {
		Map map;
		if (pairs.length > 0) {
			map = new LinkedHashMap(Coroutines.mapCapacity(pairs.length));
			for (Pair pair : pairs) {
				map.put(pair.getFirst(), pair.getSecond());
			}
		} else {
			// With no pairs the shared empty map is returned, so callers must not write to it.
			map = MapsKt.emptyMap();
		}
		return map;
	}
	
	public static final void putAllPairs(ArrayList paramArr, LinkedHashMap destination) {
		// Every element must be a Pair; any other type fails with ClassCastException.
		for (Pair pair : (ArrayList<Pair>) paramArr) {
			destination.put(pair.getFirst(), pair.getSecond());
		}
	}
}
