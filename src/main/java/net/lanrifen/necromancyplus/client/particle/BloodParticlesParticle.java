/*
 * Client-only textured particle whose provider builds one instance per spawn and passes it the
 * sprite set held by the provider. The constructor sets size, lifetime and starting velocity and
 * picks a first sprite; each tick then swaps in a sprite chosen from a counter, giving a looping
 * animation.
 */
package net.lanrifen.necromancyplus.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BloodParticlesParticle extends TextureSheetParticle {
   private final SpriteSet spriteSet;

   public static BloodParticlesParticleProvider provider(SpriteSet set) {
      return new BloodParticlesParticleProvider(set);
   }

   public static class BloodParticlesParticleProvider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet spriteSet;

      public BloodParticlesParticleProvider(SpriteSet set) {
         this.spriteSet = set;
      }

      public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
         return new BloodParticlesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
      }
   }

   protected BloodParticlesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprite) {
      super(world, x, y, z);
      this.spriteSet = sprite;
      this.m_107250_(0.2F, 0.2F);
      this.f_107663_ *= 2.5F;
      // Lifetime is 15 shifted by a random draw minus 20, and Math.max keeps it at least 1: a draw
      // of 0 gives -5, lifted to 1; a draw of 30 gives 25.
      this.f_107225_ = Math.max(1, 15 + (this.f_107223_.m_188503_(40) - 20));
      this.f_107226_ = 0.5F;
      this.f_107219_ = true;
      // A scale of 1.0 passes the spawn velocities through unchanged.
      double speedScale = 1.0;
      this.f_107215_ = vx * speedScale;
      this.f_107216_ = vy * speedScale;
      this.f_107217_ = vz * speedScale;
      this.m_108339_(sprite);
   }

   public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107430_;
   }

   public void m_5989_() {
      super.m_5989_();
      if (!this.f_107220_) {
         // Integer division holds each frame for 5 ticks and the modulo wraps through frames 1 to
         // 21 of 21: a counter of 12 gives 12 / 5 = 2, then 2 % 21 + 1 = 3.
         this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 5 % 21 + 1, 21));
      }

   }
}
