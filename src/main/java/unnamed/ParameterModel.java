package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;
import com.renlano.messages.game.parameter.ParameterValueMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The editable form of a parameter the server offers (a filter of the tables list or a setting
 * of a new table). It reads its name, type, values and labels from the record and writes the
 * chosen value back into it. Some values bring parameters of their own (children); a change of
 * a child is also told to the listeners of its parents.
 */
public final class ParameterModel {
    public final ParameterRecord info;
    public final ParameterModel parent;
    public Object value;
    public final CopyOnWriteArrayList<FilterListener> listeners = new CopyOnWriteArrayList<FilterListener>();
    /** The child models of each value, built once so their values and listeners stay. */
    public final HashMap<Object, List<ParameterModel>> children = new HashMap<Object, List<ParameterModel>>();

    public ParameterModel(ParameterRecord info, ParameterModel parent) {
        this.info = info;
        this.parent = parent;
        this.value = info.hasValue ? toValue(info.type, info.value) : null;
        for (ParameterChildren group : info.children) {
            List<ParameterModel> models = new ArrayList<ParameterModel>();
            for (ParameterRecord record : group.parameters) {
                models.add(new ParameterModel(record, this));
            }
            children.put(toValue(info.type, group.value), models);
        }
    }

    public String getName() {
        return info.name;
    }

    public String getDescription() {
        return info.description;
    }

    public ParamType getType() {
        return info.type;
    }

    public int getCategory() {
        return info.category;
    }

    public boolean isHidden() {
        return info.hidden;
    }

    public boolean isEditable() {
        return info.editable;
    }

    public int getMultiplicity() {
        return info.multiplicity;
    }

    public Object getValue() {
        return value;
    }

    /** Listeners hear of a value that differs from the one held. */
    public void setValue(Object newValue) {
        Object oldValue = value;
        value = newValue;
        info.hasValue = newValue != null;
        info.value = toMessage(info.type, newValue);
        if (!UiUtils.areEqual(oldValue, newValue)) {
            for (ParameterModel model = this; model != null; model = model.parent) {
                for (FilterListener listener : model.listeners) {
                    listener.onFilterChanged(this, oldValue, newValue);
                }
            }
        }
    }

    public ArrayList getValues() {
        ArrayList values = new ArrayList();
        for (ParameterValueMessage message : info.values) {
            values.add(toValue(info.type, message));
        }
        return values;
    }

    public List<String> getLabels() {
        return info.labels;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /** The parameters that come with the value held now. */
    public List<ParameterModel> getChildren() {
        return getChildren(value);
    }

    /** The parameters that come with a value; empty for a value that brings none. */
    public List<ParameterModel> getChildren(Object forValue) {
        List<ParameterModel> models = children.get(forValue);
        return models != null ? models : new ArrayList<ParameterModel>();
    }

    public void addListener(FilterListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FilterListener listener) {
        listeners.remove(listener);
    }

    /** The value a message holds for its type: Boolean, Integer, Long (also a date) or String. */
    public static Object toValue(ParamType type, ParameterValueMessage message) {
        if (message == null || type == null) {
            return null;
        }
        switch (type) {
            case BOOLEAN:
                return message.boolValue;
            case INT:
                return message.intValue;
            case LONG:
            case DATE:
                return message.longValue;
            default:
                return message.stringValue;
        }
    }

    public static ParameterValueMessage toMessage(ParamType type, Object value) {
        ParameterValueMessage message = new ParameterValueMessage();
        if (value == null || type == null) {
            return message;
        }
        switch (type) {
            case BOOLEAN:
                message.setBoolValue((Boolean) value);
                break;
            case INT:
                message.hasIntValue = true;
                message.intValue = ((Number) value).intValue();
                break;
            case LONG:
            case DATE:
                message.hasLongValue = true;
                message.longValue = ((Number) value).longValue();
                break;
            default:
                message.hasStringValue = true;
                message.stringValue = String.valueOf(value);
                break;
        }
        return message;
    }
}
