// Stand-in for Mojang's authlib: a player's name and id.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
