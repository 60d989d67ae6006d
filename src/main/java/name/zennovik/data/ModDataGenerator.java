/*
 * Entry point for data generation: it creates one pack and adds ModRecipeGenerator to it, so the
 * recipe below is written whenever data generation runs.
 */
package name.zennovik.data;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModRecipeGenerator::new);
	}
}
