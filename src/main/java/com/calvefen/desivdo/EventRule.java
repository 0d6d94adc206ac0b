/*
 * Turns a JSON object of named rules into EventRule entries stored in one static
 * CopyOnWriteArraySet. Loader.loadRules walks the object's keys and adds one rule per usable entry
 * through getRegistry. getRegistry and getEventName both go through CrashShield and return null
 * once the class or instance is flagged.
 */
package com.calvefen.desivdo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class EventRule {
	public final String eventName;
	public final String ruleValue;
	public final List<String> patterns;
	
	/**
	 * EventRule does not override equals, so each loaded rule is a separate entry, even if
	 * repeated.
	 */
	public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet<>();
	
	public EventRule(String eventName, List patterns, String ruleValue) {
		this.eventName = eventName;
		this.ruleValue = ruleValue;
		this.patterns = patterns;
	}
	
	public static final class Loader {
		/**
		 * Each value must be an object whose "k" is non-empty; optString gives "" when absent.
		 * Example: {"r":{"k":"a,b","v":"1"}} adds EventRule("r", ["a","b"], "1").
		 */
		public static void loadRules(JSONObject event) {
			Iterator<String> iterator = event.keys();
			while (iterator.hasNext()) {
				String ruleName = iterator.next();
				JSONObject rule = event.optJSONObject(ruleName);
				if (rule == null) continue;
				String k = rule.optString("k");
				String v = rule.optString("v");
				
				if (k.length() == 0 ? true : false) continue;
				getRegistry().add(new EventRule(ruleName, StringsKt.split(k, new String[]{","}, false, 0), v));
			}
		}
	}
	
	public static final CopyOnWriteArraySet getRegistry() {
		CopyOnWriteArraySet copyOnWriteArraySet = null;
		// Returns null once CrashShield flags this class, so callers must handle null.
		if (CrashShield.isObjectCrashing(EventRule.class)) {
			return null;
		}
		try {
			return registry;
		} catch (Throwable th) {
			CrashShield.handleThrowable(EventRule.class, th);
			return copyOnWriteArraySet;
		}
	}
	
	public final String getEventName() {
		String str = null;
		if (CrashShield.isObjectCrashing(this)) {
			return null;
		}
		try {
			return eventName;
		} catch (Throwable th) {
			CrashShield.handleThrowable(this, th);
			return str;
		}
	}
}
