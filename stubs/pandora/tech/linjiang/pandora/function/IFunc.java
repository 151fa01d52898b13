// Stand-in for Pandora (tech.linjiang.pandora, not served by any registry): an entry of the debug
// menu: its icon, its name, and what a tap does (true closes the menu).
package tech.linjiang.pandora.function;

public interface IFunc {
    int getIcon();

    String getName();

    boolean onClick();
}
