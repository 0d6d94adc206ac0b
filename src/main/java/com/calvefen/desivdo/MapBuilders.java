package com.calvefen.desivdo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilders extends Coroutines {
	
	public static final Map toSafeMap(AbstractMap builder) {
		NullChecks.checkNotNullParameter(builder, "<this>");
		int i = builder.size();
		// Size 0 gives the shared empty map, size 1 a singleton map, and larger sizes an
		// insertion-ordered LinkedHashMap copy.
		return i != 0 ? i != 1 ? copyToLinkedMap(builder) : Coroutines.toSingletonMap(builder) : EmptyMaps.INSTANCE;
	}
	
	public static final LinkedHashMap copyToLinkedMap(Map map) {
		NullChecks.checkNotNullParameter(map, "<this>");
		return new LinkedHashMap(map);
	}
	
	public static final Map toMapFromPairs(ArrayList elements) {
		int size = elements.size();
		if (size == 0) {
			return EmptyMaps.INSTANCE;
		} else if (size != 1) {
			// For duplicate keys the later pair's value wins, and the key keeps its first
			// position.
			LinkedHashMap linkedMap = new LinkedHashMap(Coroutines.mapCapacity(elements.size()));
			putAllPairs(elements, linkedMap);
			return linkedMap;
		} else {
			KeyValue pair = (KeyValue) elements.get(0);
			NullChecks.checkNotNullParameter(pair, "pair");
			Map map = Collections.singletonMap(pair.first, pair.second);
			NullChecks.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
			return map;
		}
	}
	
	public static final HashMap pairsToHashMap(KeyValue... paramPairs) {
		int count = paramPairs.length;
		// HashMap, so iteration order does not follow the argument order.
		HashMap paramMap = new HashMap(Coroutines.mapCapacity(count));
		for (KeyValue pair : paramPairs) {
			paramMap.put(pair.first, pair.second);
		}
		return paramMap;
	}
	
	public static final Map pairsToLinkedMap(KeyValue... pairs) {
		Map map;
		if (pairs.length > 0) {
			map = new LinkedHashMap(Coroutines.mapCapacity(pairs.length));
			for (KeyValue pair : pairs) {
				map.put(pair.first, pair.second);
			}
		} else {
			// An empty argument list returns the shared empty map, not a mutable LinkedHashMap.
			map = EmptyMaps.INSTANCE;
		}
		return map;
	}
	
	public static final void putAllPairs(ArrayList paramArr, LinkedHashMap destination) {
		for (KeyValue pair : (ArrayList<KeyValue>) paramArr) {
			destination.put(pair.first, pair.second);
		}
	}
}
