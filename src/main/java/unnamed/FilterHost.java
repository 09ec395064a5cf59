package unnamed;

/**
 * Gives the widget that edits a filter, or null for a filter the screen does not show.
 */
public interface FilterHost {
    FilterWidgetBase createFilterWidget(ParameterModel parameter);
}
