/*
 * Feeds DonateListener's handlers hand-built events for mocked players and checks each event's
 * cancelled flag afterwards. Each helper builds one event, passes it to its handler or handlers
 * and returns it, so the tests only collect events and assert on them. Creative and vanished
 * players must have their actions cancelled, and a visible survival player must have the same
 * actions allowed.
 */
package ru.cynono.donate.listener;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.cynono.donate.HoweDonate;

class DonateListenerTest {
    // A block of a type that no rule names
    private static final Material PLAIN_BLOCK = null;

    private DonateListener listener;

    @BeforeEach
    void createListener() throws Exception {
        // The plug-in is only loaded and set up from plugin.yml, never enabled, before the
        // listener gets it.
        listener = new DonateListener((HoweDonate) new StandInServer().loadPlugin());
    }

    @Test
    void creativePlayerIsStoppedFromDroppingHittingTradingAndUsingBlocksAndItems() {
        Player p = player(GameMode.CREATIVE, false, Material.ANVIL);
        // The last three clicks use fresh players holding a lava bucket, an egg or a potion on a
        // block of no named type, so only the held item differs.
        List<Event> events = List.of(
                drop(p),
                hit(p),
                shoot(p),
                openMerchant(p),
                clickEntity(p, EntityType.ITEM_FRAME),
                click(p, Material.CHEST),
                click(player(GameMode.CREATIVE, false, Material.LAVA_BUCKET), PLAIN_BLOCK),
                click(player(GameMode.CREATIVE, false, Material.EGG), PLAIN_BLOCK),
                click(player(GameMode.CREATIVE, false, Material.POTION), PLAIN_BLOCK));
        // The event's class name is the failure message, so a failing assertion names the action
        // that went through.
        events.forEach(event -> assertTrue(event.isCancelled(), event.getClass().getSimpleName()));
    }

    @Test
    void vanishedPlayerIsStoppedFromTouchingTheWorld() {
        // The only difference from the next test is the vanished flag, so that flag alone must get
        // these actions cancelled.
        sameActions(player(GameMode.SURVIVAL, true, Material.ANVIL))
                .forEach(event -> assertTrue(event.isCancelled(), event.getClass().getSimpleName()));
    }

    @Test
    void visibleSurvivalPlayerIsLeftAlone() {
        sameActions(player(GameMode.SURVIVAL, false, Material.ANVIL))
                .forEach(event -> assertFalse(event.isCancelled(), event.getClass().getSimpleName()));
    }

    /**
     * Place and break are fired inline; the list holds six events that have already been handled,
     * so callers only read their flags.
     */
    private List<Event> sameActions(Player p) {
        BlockPlaceEvent place = new BlockPlaceEvent(block(Material.CHEST), p);
        listener.onPlace(place);
        BlockBreakEvent breaking = new BlockBreakEvent(block(Material.CHEST), p);
        listener.onBreak(breaking);
        return List.of(drop(p), hit(p), place, breaking, click(p, Material.CHEST), openMerchant(p));
    }

    private static Player player(GameMode mode, boolean vanished, Material inHand) {
        Player p = mock(Player.class);
        when(p.getType()).thenReturn(EntityType.PLAYER);
        when(p.getGameMode()).thenReturn(mode);
        when(p.hasMetadata("vanished")).thenReturn(vanished);
        when(p.getItemInHand()).thenReturn(new ItemStack(inHand));
        return p;
    }

    private static Block block(Material type) {
        Block block = mock(Block.class);
        when(block.getType()).thenReturn(type);
        return block;
    }

    private Event drop(Player p) {
        PlayerDropItemEvent event = new PlayerDropItemEvent(p);
        listener.onDrop(event);
        return event;
    }

    /**
     * Here the player is the damager itself; shoot covers damage dealt through a projectile.
     */
    private Event hit(Player p) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(p);
        listener.onDamage(event);
        return event;
    }

    // An arrow that the player shot
    private Event shoot(Player p) {
        // The damager is the arrow, so the player can be reached only through getShooter.
        Projectile arrow = mock(Projectile.class);
        when(arrow.getShooter()).thenReturn(p);
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(arrow);
        listener.onDamage(event);
        return event;
    }

    private Event openMerchant(Player p) {
        Inventory inventory = mock(Inventory.class);
        when(inventory.getType()).thenReturn(InventoryType.MERCHANT);
        InventoryOpenEvent event = new InventoryOpenEvent(p, inventory);
        listener.openInventory(event);
        return event;
    }

    // The server hands a click on a block to every handler of PlayerInteractEvent
    private Event click(Player p, Material clicked) {
        // One event object passes through all four handlers, and with a single cancelled flag the
        // test sees only its final value, not which handler set it.
        PlayerInteractEvent event = new PlayerInteractEvent(p, block(clicked));
        listener.onInteractBucket(event);
        listener.onClick(event);
        listener.onInteractEgg(event);
        listener.onSplashPotion(event);
        return event;
    }

    private Event clickEntity(Player p, EntityType clicked) {
        Entity entity = mock(Entity.class);
        when(entity.getType()).thenReturn(clicked);
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(p, entity);
        listener.onInteract(event);
        return event;
    }
}
