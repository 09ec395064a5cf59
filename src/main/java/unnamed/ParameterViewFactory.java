package unnamed;

/**
 * Gives the widget that edits a parameter, or null for a parameter the screen does not show.
 */
public interface ParameterViewFactory {
    ParameterView createParameterView(ParameterModel model);
}
