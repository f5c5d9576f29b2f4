// Stand-in for the Bukkit API, which the server provides at run time: the materials the plug-in names.
package org.bukkit;

/**
 * Holds just 41 of Bukkit's many materials, so values() here has far fewer entries.
 */
public enum Material {
    ANVIL,
    BEACON,
    BLACK_SHULKER_BOX,
    BLUE_SHULKER_BOX,
    BREWING_STAND,
    BROWN_SHULKER_BOX,
    BUCKET,
    CHEST,
    CYAN_SHULKER_BOX,
    DISPENSER,
    DRAGON_EGG,
    DROPPER,
    EGG,
    ENCHANTMENT_TABLE,
    ENDER_CHEST,
    EXP_BOTTLE,
    EYE_OF_ENDER,
    FURNACE,
    GRAY_SHULKER_BOX,
    GREEN_SHULKER_BOX,
    HOPPER,
    LAVA_BUCKET,
    LIGHT_BLUE_SHULKER_BOX,
    LIME_SHULKER_BOX,
    LINGERING_POTION,
    MAGENTA_SHULKER_BOX,
    MILK_BUCKET,
    MONSTER_EGG,
    MONSTER_EGGS,
    ORANGE_SHULKER_BOX,
    PINK_SHULKER_BOX,
    POTION,
    PURPLE_SHULKER_BOX,
    RED_SHULKER_BOX,
    SHULKER_SHELL,
    SILVER_SHULKER_BOX,
    SPLASH_POTION,
    WATER_BUCKET,
    WHITE_SHULKER_BOX,
    WORKBENCH,
    YELLOW_SHULKER_BOX;

    // The material of this name, or null when there is none
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
