package unnamed;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters a screen edits: each gets the widget its host gives it, bound to it.
 */
public final class ParamFilterAdapter {
    public final FilterHost host;
    public List parameters = new ArrayList();

    public ParamFilterAdapter(FilterHost host) {
        this.host = host;
    }

    public void setParameters(List parameters) {
        this.parameters = parameters != null ? parameters : new ArrayList();
        for (Object each : this.parameters) {
            ParameterModel parameter = ((IGeneralizedParameters) each).parameter;
            FilterWidgetBase widget = parameter != null ? host.createFilterWidget(parameter) : null;
            if (widget != null) {
                widget.bind();
            }
        }
    }
}
