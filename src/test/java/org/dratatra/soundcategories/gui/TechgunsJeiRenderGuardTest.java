/*
 * Checks TechgunsJeiRenderGuard, loaded as a JEI plug-in through the stub Main. After a frame is
 * drawn, it is expected to move certain stacks out of the overlay's fast 2D list into renderOther.
 * In these tests a stack moves only if it is non-empty and named in the techguns namespace. It
 * must also have an item that asks for the render hack, a GunRenderer stack renderer, or a model
 * sprite that is null, the texture map's missing sprite or one named missingno. Nothing moves
 * while the overlay belongs to CustomSoundGui or when there is no player.
 */
package org.dratatra.soundcategories.gui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.gui.overlay.IngredientListOverlay;
import mezz.jei.runtime.JeiRuntime;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import techguns.api.render.IItemTGRenderer;
import techguns.client.render.item.GunRenderer;

public class TechgunsJeiRenderGuardTest {
    private static JeiRuntime jei;
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Minecraft mc;

    @BeforeClass
    public static void loadJei() throws Exception {
        // Main.load is given the guard's class name and returns the JEI runtime that the tests
        // hand overlays to.
        jei = Main.load(TechgunsJeiRenderGuard.class.getName());
    }

    @Before
    public void startGame() {
        mc = new Minecraft(dir.getRoot());
        // A player must exist for stacks to move; one test clears it to show this.
        mc.field_71439_g = new EntityPlayerSP();
        mc.func_147108_a(new GuiScreen());
    }

    /**
     * An item implementing Techguns' renderer interface, whose render-hack answer is fixed at
     * construction so both answers can be tested.
     */
    static class HookItem extends Item implements IItemTGRenderer {
        private final boolean hack;

        HookItem(boolean hack) {
            this.hack = hack;
        }

        public boolean shouldUseRenderHack(ItemStack stack) {
            return hack;
        }
    }

    private ItemStack stack(Item item, String name) {
        // The registry name sets the namespace the guard checks; setRegistryName returns the item,
        // so the stack holds the named item.
        return new ItemStack(item.setRegistryName(name));
    }

    /**
     * Registers a model whose only quads are one on the east face with the given sprite, which may
     * be null. Other faces give null rather than an empty list.
     */
    private ItemStack withModel(String name, final TextureAtlasSprite sprite) {
        Item item = new Item();
        mc.func_175599_af().func_175037_a().register(item, new IBakedModel() {
            public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) {
                return side == EnumFacing.EAST ? Collections.singletonList(new BakedQuad(sprite)) : null;
            }

            public boolean func_188618_c() {
                return false;
            }

            public ItemOverrideList func_188617_f() {
                return new ItemOverrideList();
            }
        });
        return stack(item, name);
    }

    private List<ItemStack> stacks(List<IngredientListOverlay.IngredientRenderer> renderers) {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (IngredientListOverlay.IngredientRenderer renderer : renderers) {
            // Unwraps each renderer to its stack, keeping list order, so the lists can be compared
            // with the expected stacks.
            stacks.add(renderer.element.ingredient);
        }
        return stacks;
    }

    /** Shows the list on the screen class, draws a frame and gives the overlay's renderer lists. */
    private IngredientListOverlay.IngredientListBatchRenderer afterAFrame(Class<?> guiClass, ItemStack... list) {
        // The stub overlay's constructor puts every stack in renderItems2d, so any stack found in
        // renderOther after the frame was moved there.
        IngredientListOverlay overlay = new IngredientListOverlay(guiClass, Arrays.asList(list));
        jei.setIngredientListOverlay(overlay);
        mc.drawFrame();
        return overlay.contents.ingredientGrid.guiIngredientSlots;
    }

    @Test
    public void techgunsItemsThatNeedSlowRenderingLeaveTheFastList() {
        // Stone is outside techguns and stays. The pistol moves by its hook, the rifle by its
        // GunRenderer and the grenade by the texture map's missing sprite. The bullet has a real
        // sprite and stays.
        ItemStack stone = withModel("minecraft:stone", new TextureAtlasSprite("minecraft:blocks/stone"));
        ItemStack hooked = stack(new HookItem(true), "techguns:pistol");
        Item gun = new Item();
        gun.setTileEntityItemStackRenderer(new GunRenderer());
        ItemStack rendered = stack(gun, "techguns:rifle");
        ItemStack missing = withModel("techguns:grenade", mc.func_147117_R().func_174944_f());
        ItemStack plain = withModel("techguns:bullet", new TextureAtlasSprite("techguns:items/bullet"));

        IngredientListOverlay.IngredientListBatchRenderer slots = afterAFrame(GuiScreen.class, stone, hooked, rendered, missing, plain);
        // Each list keeps the input order of its stacks.
        assertEquals(Arrays.asList(stone, plain), stacks(slots.renderItems2d));
        assertEquals(Arrays.asList(hooked, rendered, missing), stacks(slots.renderOther));
    }

    @Test
    public void nothingMovesOnAnotherScreenOrWithoutAPlayer() {
        ItemStack hooked = stack(new HookItem(true), "techguns:pistol");
        // With the overlay on CustomSoundGui, and then with no player, the hooked pistol stays in
        // the fast list.
        assertEquals(Collections.emptyList(), stacks(afterAFrame(CustomSoundGui.class, hooked).renderOther));
        mc.field_71439_g = null;
        assertEquals(Collections.emptyList(), stacks(afterAFrame(GuiScreen.class, hooked).renderOther));
    }

    @Test
    public void onlyNonEmptyTechgunsStacksWithAMissingSpriteOrAYesHookMove() {
        ItemStack saysNo = stack(new HookItem(false), "techguns:pistol");
        ItemStack otherMod = stack(new HookItem(true), "othermod:pistol");
        ItemStack noSprite = withModel("techguns:mine", null);
        ItemStack namedMissing = withModel("techguns:mortar", new TextureAtlasSprite("missingno"));
        // Only the null-sprite mine and the missingno mortar move. The pistol whose hook says no,
        // the empty stack of a null item and the hooked item from another mod all stay.
        assertEquals(Arrays.asList(noSprite, namedMissing), stacks(afterAFrame(GuiScreen.class, saysNo, new ItemStack(null), otherMod, noSprite, namedMissing).renderOther));
    }
}
