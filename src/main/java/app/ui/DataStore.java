/*
 * Declares the storage contract the UI uses for log messages, their details and pending tasks,
 * priority levels, and string, integer and long values stored under keys.
 */
package app.ui;

import java.util.List;

/**
 * The data store interface for storing and retrieving java model objects.
 */
public interface DataStore {

	/**
	 * The ids are varargs, so callers may pass none, one or several; how an empty id list is
	 * counted is up to each implementation.
	 */
	int countByLevel(Priority.Level level, String... id);

	void clear(String name);

	List<LogMessage.LogDetail> getDetails(String id);

	LogMessage findLog(String id);

	Priority.Level findLevel(String level);

	List<String> getKeys();

	List<String> getValues(String key);

	int getIntValue(String key);

	int size();

	int updateLong(String id, long newId);

	void setTask(String key, PendingTask entity);

	int getCount(String log);

	List<LogMessage> getLogsByType(int level);

	void saveLog(LogMessage log);

	void setLong(String key, long id);

	List<LogMessage> getPending();

	List<String> getNamesByGroup(String group);

	List<LogMessage> getLogs();

	List<PendingTask> getTasks(String msgId);

}
