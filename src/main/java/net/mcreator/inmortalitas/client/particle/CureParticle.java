/*
 * A client particle whose provider builds one at the given position, ignoring the type and the
 * three speeds, and whose constructor picks its sprite at random from the provider's set.
 */
package net.mcreator.inmortalitas.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class CureParticle extends TextureSheetParticle {
	public static CureParticleProvider provider(SpriteSet spriteSet) {
		return new CureParticleProvider(spriteSet);
	}

	public static class CureParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CureParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CureParticle(worldIn, x, y, z, spriteSet);
		}
	}

	protected CureParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		// This must come after super(), because the random source used to pick the sprite is a
		// field of the base class.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		// Every cure particle uses this one fixed render type.
		return ParticleRenderType.f_107430_;
	}
}
