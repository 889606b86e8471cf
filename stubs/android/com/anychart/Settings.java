// Part of the AnyChart stand-in (com.anychart; not served): the named settings a chart element was
// given, kept in order. Each fluent setter of the stand-in elements records itself here.
package com.anychart;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Settings {
    protected final Map<String, Object> settings = new LinkedHashMap<>();

    protected void set(String name, Object... values) {
        settings.put(name, values.length == 1 ? values[0] : Arrays.asList(values));
    }
}
