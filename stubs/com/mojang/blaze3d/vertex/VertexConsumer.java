// Stand-in for Mojang's vertex consumer (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
