// Stand-in for Pandora (tech.linjiang.pandora, not served by any registry): the in-app debug
// menu. It keeps the entries added to it; this stand-in has no menu that shows them.
package tech.linjiang.pandora;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tech.linjiang.pandora.function.IFunc;

public class Pandora {
    private static final Pandora INSTANCE = new Pandora();

    private final List<IFunc> functions = Collections.synchronizedList(new ArrayList<IFunc>());

    public static Pandora get() {
        return INSTANCE;
    }

    public Pandora addFunction(IFunc function) {
        functions.add(function);
        return this;
    }
}
