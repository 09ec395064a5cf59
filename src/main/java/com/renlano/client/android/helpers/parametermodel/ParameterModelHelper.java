/*
 * Binds parameter models to Android input views and converts them to protocol messages for
 * sending. bindView chooses a widget setup from the parameter's type and multiplicity, and
 * installs listeners that write user edits back into the model with setValue. toParameter,
 * toParameters and getParametersByType turn models into IParameter or ParameterMessage lists.
 * findByName and findParameter search parameter trees by name. saveValues and restoreValues store
 * editable values as JSON in SharedPreferences. The static time field is shared by the DATE
 * binding and updateDateTime.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.views.TimePicker;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;
import com.renlano.messages.game.parameter.ParameterValueMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArrayWheelTextAdapter;
import unnamed.BaseWheelTextAdapter;
import unnamed.ParameterModel;
import unnamed.TextHelper;

public class ParameterModelHelper {

    /**
     * Scratch calendar value. Each DATE bind replaces it with a fresh Time, and updateDateTime
     * overwrites all of its date and time fields before reading the millis.
     */
    public static Time time = new Time();

    /**
     * Hidden parameters are only collapsed with GONE and get no listeners. Non-editable ones are
     * disabled after binding, whatever their type. The view must match the branch taken: CheckBox
     * for BOOLEAN, a wheel or Spinner for choices, a layout holding datePicker and timePicker for
     * DATE, and an EditText otherwise.
     */
    public static boolean bindView(final ParameterModel parameter, View view, TextView labelView) {
        if (!parameter.isHidden()) {
            if (parameter.getType() == ParameterMessagesContainer.ParamType.BOOLEAN) {
                CheckBox cb = (CheckBox) view;
                cb.setChecked((Boolean) parameter.getValue());
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        parameter.setValue(isChecked);
                    }
                });

            } else {
                // The label is filled only for non-boolean parameters, and only when both a label
                // view and a non-empty description exist.
                if ((labelView != null) && !TextHelper.isEmpty(parameter.getDescription())) {
                    labelView.setText(parameter.getDescription());
                }
                // choice among a fixed set of labeled values
                if (parameter.getMultiplicity() == 1) {
                    List<LabeledValue> list = new ArrayList<LabeledValue>();
                    List<?> values = parameter.getValues();
                    List<String> labels = parameter.getLabels();
                    // Values and labels are paired by index, so labels must hold at least as many
                    // entries as values. Otherwise get(i) throws.
                    for (int i = 0; i < values.size(); i++) {
                        list.add(new LabeledValue(values.get(i), labels.get(i)));
                    }
                    // The wheel path only installs an adapter that uses a centred text layout. No
                    // initial item or change listener is set here.
                    if (view instanceof AbstractWheel) {
                        AbstractWheel wheel = (AbstractWheel) view;
                        BaseWheelTextAdapter
                            adapter = new ArrayWheelTextAdapter<LabeledValue>(view.getContext(), list.toArray(new LabeledValue[0]));
                        adapter.itemResource = R$layout.wheel_text_centered;
                        adapter.itemTextResource = R$id.text;
                        wheel.setViewAdapter(adapter);

                    } else {
                        ArrayAdapter<LabeledValue> adapter = new ArrayAdapter<LabeledValue>(view.getContext(),
                                android.R.layout.simple_spinner_item, list);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        Spinner spinner = (Spinner) view;
                        spinner.setAdapter(adapter);
                        // indexOf uses equals, so the current value must match a choice's boxed
                        // type and value. For example, value 2 among values [1, 2, 3] selects
                        // position 1. When no choice matches, -1 is passed instead.
                        int position = parameter.getValues().indexOf(parameter.getValue());
                        if (position != -1) {
                            spinner.setSelection(position);
                        } else {
                            spinner.setSelection(-1);
                        }
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            // The first onItemSelected callback after setting the adapter and
                            // selection is skipped. Without the skip, binding itself would call
                            // setValue with the preselected item.
                            boolean firstSelection = true;

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (firstSelection) {
                                    firstSelection = false;
                                    return;
                                }
                                LabeledValue selectedValue = (LabeledValue) parent.getItemAtPosition(position);
                                // Only the value half of the pair is written back; the label is
                                // display-only.
                                parameter.setValue(selectedValue.value);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {}
                        });
                    }

                } else if (parameter.getType() == ParameterMessagesContainer.ParamType.DATE) {
                    time = new Time();
                    Long timestamp = (Long) parameter.getValue();
                    // A missing timestamp shows the current moment. The model itself stays null
                    // until the user changes the date or time.
                    if (timestamp == null) {
                        time.setToNow();
                    } else {
                        time.set(timestamp);
                    }
                    final DatePicker datePicker = view.findViewById(R$id.datePicker);
                    final TimePicker timePicker = view.findViewById(R$id.timePicker);
                    timePicker.setIs24HourView(true);
                    // Both pickers feed the same updateDateTime call, so any change to either one
                    // rebuilds the full timestamp from both widgets.
                    datePicker.init(time.year, time.month, time.monthDay, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            updateDateTime(parameter, datePicker, timePicker);
                        }
                    });

                    timePicker.setCurrentHour(time.hour);
                    timePicker.setCurrentMinute(time.minute);
                    timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                            updateDateTime(parameter, datePicker, timePicker);
                        }
                    });
                } else {
                    EditText et = (EditText) view;
                    // INT and LONG only get a numeric input type here. Only the STRING branch
                    // attaches a watcher that copies the text into the model after every edit.
                    if (parameter.getType() == ParameterMessagesContainer.ParamType.INT) {
                        et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (parameter.getType() == ParameterMessagesContainer.ParamType.LONG) {
                        et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (parameter.getType() == ParameterMessagesContainer.ParamType.STRING) {
                        et.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {}


                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


                            @Override
                            public void afterTextChanged(Editable s) {
                                parameter.setValue(s.toString());
                            }
                        });
                    }
                }
            }

        } else {
            view.setVisibility(View.GONE);
        }
        if (!parameter.isEditable()) {
            view.setEnabled(false);
        }
        // The return value reports whether a view was passed in.
        return view != null;
    }

    /**
     * Maps one model to a ParameterMessage wrapped in IParameter, and returns null for null input.
     * The value is cast according to the type, so a value of another class throws
     * ClassCastException. DATE travels as a long value, the same as LONG. A type outside these
     * five leaves the value message empty.
     */
    public static IParameter toParameter(ParameterModel src) {
        IParameter result = null;
        if (src != null) {
            String id = src.getName();
            ParameterMessagesContainer.ParamType type = src.getType();
            Object value = src.getValue();

            ParameterMessage pi = new ParameterMessage();
            pi.hasName = true;
            pi.name = id;
            pi.setType(type);
            ParameterValueMessage pv = new ParameterValueMessage();
            if (type == ParamType.BOOLEAN) {
                pv.setBoolValue((Boolean) value);

            } else if (type == ParamType.INT) {
                pv.hasIntValue = true;
                pv.intValue = (Integer) value;

            } else if ((type == ParamType.LONG) || (type == ParamType.DATE)) {
                pv.hasLongValue = true;
                pv.longValue = (Long) value;

            } else if (type == ParamType.STRING) {
                pv.hasStringValue = true;
                pv.stringValue = (String) value;
            }
            pi.setValue(pv);
            result = new IParameter(pi);
        }
        return result;
    }

    /**
     * Flattens one level of the tree: each top-level model first, then its direct children in
     * order. For example, root A with children B and C yields [A, B, C]; children of B are not
     * visited. A null list gives null, and an empty list gives an empty result.
     */
    public static List<IParameter> toParameters(List<IGeneralizedParameters> src) {
        List<IParameter> result = null;
        if (src != null) {
            result = new ArrayList<IParameter>();
            for (int i = 0; i < src.size(); i++) {
                ParameterModel p = src.get(i).parameter;
                if (p != null) {
                    IParameter r = toParameter(p);
                    if (r != null) {
                        result.add(r);
                    }
                    if (p.hasChildren()) {
                        for (ParameterModel generalizedParameter : p.getChildren()) {
                            r = toParameter(generalizedParameter);
                            if (r != null) {
                                result.add(r);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public static List getParametersByType(int parameterType, List generalizedParameters) {
        List<IParameter> result = null;
        // The list is cast without checks, so every element must be an IGeneralizedParameters with
        // a non-null parameter.
        for (IGeneralizedParameters gp: (List<IGeneralizedParameters>) generalizedParameters) {
            if (gp.parameter.getCategory() == parameterType) {
                List<IGeneralizedParameters> tmp = new ArrayList<IGeneralizedParameters>();
                tmp.add(gp);
                // Each matching entry is converted alone through toParameters, so its direct
                // children are included even if their own category differs.
                List<IParameter> parameters = toParameters(tmp);
                if (result == null) {
                    result = new ArrayList<IParameter>();
                }
                result.addAll(parameters);
            }
        }

        // Returns the unwrapped ParameterMessage protos, or null when no entry matched the
        // category rather than an empty list.
        if (result != null) {
            List<ParameterMessage> result2 = new ArrayList<ParameterMessage>(result.size());
            for (IParameter parameter: result) {
                result2.add((ParameterMessage) parameter.proto);
            }
            return result2;
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that returns the first model whose name equals name, or null.
     * The name must be non-null whenever the root is non-null.
     */
    public static ParameterModel findByName(ParameterModel rootParameter, String name) {
        if (rootParameter != null) {
            if (name.equals(rootParameter.getName())) {
                return rootParameter;
            } else if (rootParameter.hasChildren()) {
                for (ParameterModel parameter : rootParameter.getChildren()) {
                    ParameterModel r = findByName(parameter, name);
                    if (r != null) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches each top-level tree in list order, so a name that appears in several trees resolves
     * to the earliest one.
     */
    public static ParameterModel findParameter(List<IGeneralizedParameters> list, String name) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ParameterModel r = findByName(list.get(i).parameter, name);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    public static void restoreValues(SharedPreferences preferences, List<IGeneralizedParameters> parameters,
            String preferenceName) {
        // A missing key leaves every parameter's value untouched.
        String paramsStr = preferences.getString(preferenceName, null);
        if (paramsStr != null) {
            try {
                Gson gson = new Gson();
                Map<String, ParamValueDesc> paramValues = gson.fromJson(paramsStr,
                        new TypeToken<HashMap<String, ParamValueDesc>>() {}.getType());
                // Only top-level editable parameters are restored, and only those whose name
                // appears in the stored map. Children and other entries keep their current values.
                for (int i = 0; i < parameters.size(); i++) {
                    ParameterModel p = parameters.get(i).parameter;
                    if ((p != null) && p.isEditable() && paramValues.containsKey(p.getName())) {
                        // ParamValueDesc parses the stored string back using its saved type. A
                        // null stored value for INT, LONG or DATE throws NumberFormatException,
                        // which the catch below handles.
                        p.setValue(paramValues.get(p.getName()).getValue());
                    }
                }

            } catch (Throwable th) {
                Log.w("ParameterModelHelper", "Can't restore generalized parameters from settings. Clearing them: "
                        + paramsStr, th);
                preferences.edit().remove(preferenceName).commit();
            }
        }
    }

    public static void saveValues(SharedPreferences preferences, List<IGeneralizedParameters> parameters,
            String preferenceName) {
        // Keyed by name, so when two top-level parameters share a name, the later one wins.
        // Children are not saved, matching what restoreValues reads.
        Map<String, ParamValueDesc> paramValues = new HashMap<String, ParamValueDesc>();
        for (int i = 0; i < parameters.size(); i++) {
            ParameterModel p = parameters.get(i).parameter;
            if ((p != null) && p.isEditable()) {
                // For example, INT 5 is stored as type INT with the string "5", and restoreValues
                // turns it back into Integer 5.
                paramValues.put(p.getName(), new ParamValueDesc(p.getType(), p.getValue()));
            }
        }
        Gson gson = new Gson();
        preferences.edit().putString(preferenceName, gson.toJson(paramValues)).commit();
    }

    public static void updateDateTime(final ParameterModel parameter, final DatePicker datePicker, final TimePicker timePicker) {
        // Seconds are zeroed. Month is passed straight through because DatePicker and Time both
        // count months from 0.
        time.set(0, timePicker.getCurrentMinute(), timePicker.getCurrentHour(), datePicker.getDayOfMonth(), datePicker.getMonth(),
                datePicker.getYear());
        // Stores epoch milliseconds, the Long form that the DATE branch of bindView reads and
        // toParameter sends as a long value.
        parameter.setValue(time.toMillis(false));
    }

    /**
     * Pairs a choice's stored value with its display label.
     */
    public static class LabeledValue {

        public final Object value;
        public final String label;

        public LabeledValue(Object value, String label) {
            this.value = value;
            this.label = label;
        }

        /**
         * ArrayAdapter displays items through toString, so the label is shown instead of the
         * object.
         */
        @Override
        public String toString() {
            return label;
        }

    }

    /**
     * Stores a value as a string together with its type so it can be written to JSON and parsed
     * back into the right boxed class. For a null value, BOOLEAN gives false and the numeric types
     * throw.
     */
    public static class ParamValueDesc {

        public ParamType type;

        private String value;

        public ParamValueDesc(ParamType type, Object value) {
            this.type = type;
            this.value = value != null ? String.valueOf(value) : null;
        }

        public Object getValue() {
            switch (type) {
            case BOOLEAN:
                return Boolean.valueOf(value);

            case DATE:
            case LONG:
                return Long.valueOf(value);

            case INT:
                return Integer.valueOf(value);

            case STRING:
                return value;

            default:
                return value;
            }
        }

    }

}
