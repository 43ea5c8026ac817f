package listeners;

public interface Logger {
	void log(String message);

	void verbose(String message);

	// an app event that is also tracked
	void event(String name);
}
