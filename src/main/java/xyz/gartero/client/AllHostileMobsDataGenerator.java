package xyz.gartero.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entrypoint for All Hostile Mobs.
 */
public class AllHostileMobsDataGenerator implements DataGeneratorEntrypoint {
	/**
	 * Running data generation through this entrypoint produces no files.
	 */
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// No data providers are registered.
	}
}
