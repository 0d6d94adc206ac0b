package com.calvefen.desivdo;

/**
 * Model class to hold a task's name and input data.
 */
public final class TaskSpec {
	
	/**
	 * Both references are stored as given, neither copied nor checked.
	 */
	public final String name;
	public final androidx.work.Data data;
	
	public TaskSpec(String name, androidx.work.Data data) {
		this.name = name;
		this.data = data;
	}
	
}
