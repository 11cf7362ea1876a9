/*
 * Holds the state of one download task: url, byte range, total size, progress, file location and
 * status. It also carries an optional DownLoadListener for callbacks. Neither constructor sets the
 * listener, so getListener returns null until setListener runs.
 */
package com.android.database.lib;

public class DownLoadTaskBean {

	private String url;//任务的url
	/**
	 * No relation among start, end, total and currentProgress is enforced here; the setters accept
	 * any value.
	 */
	private long start;
	private long end;
	private long total;//总的文件大小
	/**
	 * Public, so it can be changed directly as well as through getMinType and setMinType.
	 */
	public String minType;
	private int taskType;
	/**
	 * A nullable Long, so a task may have no id yet.
	 */
	private Long taskId;
	private String fileName;//下载文件的文件名
	private String path;
	private long currentProgress;
	private int status = 0;//任务保存状态

	public DownLoadTaskBean(){}

	public DownLoadTaskBean(String url, long start, long end, long total, String minType, int taskType, Long taskId,
			String fileName, String path, long currentProgress, int status) {
		this.url = url;
		this.start = start;
		this.end = end;
		this.total = total;
		this.minType = minType;
		this.taskType = taskType;
		this.taskId = taskId;
		this.fileName = fileName;
		this.path = path;
		this.currentProgress = currentProgress;
		this.status = status;
	}

	public long getCurrentProgress() {
		return currentProgress;
	}

	public long getEnd() {
		return end;
	}

	public String getFileName() {
		return fileName;
	}

	public DownLoadListener getListener() {
		return listener;
	}

	public String getMinType() {
		return minType;
	}

	public String getPath() {
		return path;
	}

	public long getStart() {
		return start;
	}

	public int getStatus() {
		return status;
	}

	public Long getTaskId() {
		return taskId;
	}

	public int getTaskType() {
		return taskType;
	}

	public long getTotal() {
		return total;
	}

	public String getUrl() {
		return url;
	}

	public void setCurrentProgress(long currentProgress) {
		this.currentProgress = currentProgress;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setListener(DownLoadListener listener) {
		this.listener = listener;
	}

	public void setMinType(String minType) {
		this.minType = minType;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Declared after the accessors that use it, which Java allows for fields.
	 */
	private DownLoadListener listener;

	/**
	 * Callback contract for a download: onStart receives a long, onFinish gets the url, path, file
	 * name and an int size, onProgress gets the current and total counts, and onError gets a
	 * message.
	 */
	public interface DownLoadListener{
		void onStart(long end);

		void onFinish(String url, String path, String fileName, int fileSize);

		void onProgress(String path, long current, long total);

		void onError(String message);
	}
}
