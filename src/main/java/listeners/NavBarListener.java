package listeners;

/**
 * Receives the nav bar's tapped tasks and typed text. Screens without a search field or a
 * refresh step keep the defaults.
 */
public interface NavBarListener {
	void onTaskSelected(String taskId);

	default void onRefresh(String inputText) {
	}

	default void onTextChanged(String inputText) {
	}

	default String getHint() {
		return "";
	}

	default String getText() {
		return "";
	}
}
