/*
 * Builds a "current/max" soul power string from the capability, and returns an empty string for a
 * null entity.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SoulPowerTextShowerProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Every ".0" in each number's text is removed, so 15.0 and 20.0 give "15/20" while 12.5
        // stays "12.5".
        return ("" + ("" + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower).replace(".0", "") + "/"
                + ("" + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower).replace(".0", ""));
    }
}
