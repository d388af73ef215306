// Stand-in for Minecraft (not on Maven Central): chat text with styles and appended siblings; like
// the game's MutableComponent, append and withStyle change this component and return it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final List<ChatFormatting> style = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component empty() {
        return new Component("");
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component withStyle(ChatFormatting... formats) {
        // Formats are only collected here; the game merges them, so a later colour replaces an
        // earlier one.
        style.addAll(Arrays.asList(formats));
        return this;
    }

    /** The plain text of this component and all its siblings. */
    public String getString() {
        StringBuilder builder = new StringBuilder(text);
        for (Component sibling : siblings) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Component component && component.text.equals(text)
                && component.style.equals(style) && component.siblings.equals(siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, siblings);
    }

    @Override
    public String toString() {
        return getString();
    }
}
