/*
 * Returns SpriteSoulBar from the player variables capability as a double: 0 for a null entity, or
 * the value from a new PlayerVariables when the capability is absent.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SoulPowerShowSpriteIndexProcedure {
    public static double execute(Entity entity) {
        if (entity == null)
            return 0;
        return (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).SpriteSoulBar;
    }
}
