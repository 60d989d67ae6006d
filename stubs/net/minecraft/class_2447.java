// Stand-in for Minecraft's ShapedRecipeJsonBuilder (class_2447): turns the builder calls into the recipe JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 {
    private final class_7871<class_1792> items;
    private final class_7800 category;
    private final class_1792 output;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1792> inputs = new LinkedHashMap<>();

    private class_2447(class_7871<class_1792> items, class_7800 category, class_1792 output) {
        this.items = items;
        this.category = category;
        this.output = output;
    }

    public static class_2447 method_10437(class_7871<class_1792> items, class_7800 category, class_1935 output) {
        return new class_2447(items, category, output.asItem());
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(Character key, class_1935 item) {
        inputs.put(key, item.asItem());
        return this;
    }

    // The criterion unlocks the recipe's advancement, which this stand-in does not write.
    public class_2447 method_10429(String name, class_175<?> criterion) {
        return this;
    }

    /**
     * Whatever was given is written here without checks, while Minecraft throws when a recipe has
     * no criterion or its pattern and keys disagree.
     */
    public void method_10431(class_8790 exporter) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("category", category.name);
        JsonObject key = new JsonObject();
        inputs.forEach((symbol, item) -> key.addProperty(symbol.toString(), items.getId(item).toString()));
        recipe.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        recipe.add("pattern", rows);
        JsonObject result = new JsonObject();
        result.addProperty("count", 1);
        result.addProperty("id", items.getId(output).toString());
        recipe.add("result", result);
        recipe.addProperty("type", "minecraft:crafting_shaped");
        exporter.accept(items.getId(output), recipe);
    }
}
