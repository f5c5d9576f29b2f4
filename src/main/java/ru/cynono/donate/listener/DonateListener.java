package ru.cynono.donate.listener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

import ru.cynono.core.api.HoweCoreAPI;
import ru.cynono.donate.HoweDonate;

/**
 * Слушатель событий донат-плагина.
 */
public class DonateListener implements Listener {

    // Ссылка на основной класс плагина
    private HoweDonate main;

    /**
     * Конструктор слушателя событий.
     *
     * @param plugin экземпляр основного класса плагина
     */
    public DonateListener(HoweDonate plugin) {
        this.main = plugin;
    }

    /**
     * Метод-перехватчик события взаимодействия игрока.
     * Отвечает за запрет взаимодействия с вёдрами в креативе, при наличии метаданных у игрока и в ваниш
     *
     * @param e событие взаимодействия игрока
     */
    @EventHandler
    public void onInteractBucket(PlayerInteractEvent e) {
        // Если игрок является администратором, взаимодействие разрешается
        if (isAdmin(e.getPlayer())) {
            return;
        }

        // Если блок, с которым взаимодействует игрок, равен null, событие не обрабатывается
        if (isNull(e.getClickedBlock())) {
            return;
        }

        // Проверка, что тип предмета в руке не является ни одним из типов ведер
        boolean notBucket = notSame(e.getPlayer().getItemInHand().getType(), Material.BUCKET) &&
                notSame(e.getPlayer().getItemInHand().getType(), Material.LAVA_BUCKET) &&
                notSame(e.getPlayer().getItemInHand().getType(), Material.WATER_BUCKET) &&
                notSame(e.getPlayer().getItemInHand().getType(), Material.MILK_BUCKET);

        if (notBucket)
            return;

        // Получение объекта игрока
        Player p = e.getPlayer();

        // Если игрок находится в креативном режиме, отправляются сообщения и взаимодействие игрока запрещается
        if (isSame(p.getGameMode(), GameMode.CREATIVE)) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[36]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если у игрока есть заданные метаданные, отправляются сообщения и взаимодействие игрока запрещается
        if (p.hasMetadata(stringConstants[intConstants[37]])) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[38]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в режиме невидимости с помощью Vanish API, отправляются сообщения и взаимодействие игрока запрещается
        if (HoweCoreAPI.getVanishAPI().hasVanish(p)) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[39]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }
    }

    /**
     * Проверяет, имеет ли игрок разрешение администратора.
     *
     * @param player игрок
     * @return true, если у игрока есть разрешение администратора
     */
    private boolean isAdmin(Player player) {
        return player.hasPermission(stringConstants[intConstants[13]]);
    }

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        // Если игрок является администратором, взаимодействие разрешается
        if (isAdmin(p))
            return;

        // Если блок, с которым взаимодействует игрок, равен null, событие не обрабатывается
        if (isNull(e.getClickedBlock())) {
            return;
        }

        // Список заблокированных типов блоков
        Material[] disabledBlocks = {
                Material.ANVIL,
                Material.CHEST,
                Material.BREWING_STAND,
                Material.BEACON,
                Material.BEACON,
                Material.DISPENSER,
                Material.DROPPER,
                Material.ENCHANTMENT_TABLE,
                Material.ENDER_CHEST,
                Material.FURNACE,
                Material.HOPPER,
                Material.SHULKER_SHELL,
                Material.SILVER_SHULKER_BOX,
                Material.BLACK_SHULKER_BOX,
                Material.BLUE_SHULKER_BOX,
                Material.BROWN_SHULKER_BOX,
                Material.CYAN_SHULKER_BOX,
                Material.GRAY_SHULKER_BOX,
                Material.GREEN_SHULKER_BOX,
                Material.LIGHT_BLUE_SHULKER_BOX,
                Material.LIME_SHULKER_BOX,
                Material.MAGENTA_SHULKER_BOX,
                Material.ORANGE_SHULKER_BOX,
                Material.PINK_SHULKER_BOX,
                Material.PURPLE_SHULKER_BOX,
                Material.RED_SHULKER_BOX,
                Material.WHITE_SHULKER_BOX,
                Material.YELLOW_SHULKER_BOX,
                Material.WORKBENCH,
        };

        // Если тип блока не входит в список заблокированных типов, событие не обрабатывается
        if (!Arrays.asList(disabledBlocks).contains(e.getClickedBlock().getType()))
            return;

        // Если у игрока есть заданные метаданные, отправляются сообщения и взаимодействие игрока запрещается
        if (p.hasMetadata(stringConstants[intConstants[21]])) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[22]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в режиме невидимости с помощью Vanish API, отправляются сообщения и взаимодействие игрока запрещается
        if (HoweCoreAPI.getVanishAPI().hasVanish(p)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[23]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в креативном режиме, отправляются сообщения и взаимодействие игрока запрещается
        if (isSame(p.getGameMode(), GameMode.CREATIVE)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[24]]));
            e.setCancelled(intConstants[1] != 0);
        }
    }

    /**
     * Метод-перехватчик события использования команды игроком.
     * Отвечает за запрет использования определённых команд в креативе
     *
     * @param event событие использования команды игрока
     */
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        // Если игрок является администратором, команда разрешена
        if (isAdmin(event.getPlayer())) {
            return;
        }

        // Проверка, начинается ли сообщение команды с одного из запрещенных префиксов
        if (event.getMessage().startsWith(stringConstants[intConstants[29]])
                || event.getMessage().startsWith(stringConstants[intConstants[20]])
                || event.getMessage().startsWith(stringConstants[intConstants[30]])
                || event.getMessage().startsWith(stringConstants[intConstants[31]])
                || event.getMessage().startsWith(stringConstants[intConstants[32]])
                || event.getMessage().startsWith(stringConstants[intConstants[33]])) {
            // Если игрок находится в креативном режиме, команда запрещена
            if (isSame(event.getPlayer().getGameMode(), GameMode.CREATIVE)) {
                HoweDonate.sendMessage(event.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[34]]));
                event.setCancelled(intConstants[1] != 0);
            }
        }
    }

    /**
     * Метод-перехватчик события получения повреждений сущностью.
     * Отвечает за запрет повреждения сущности в определенных условиях.
     *
     * @param e событие получения повреждений сущностью
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamage(EntityDamageByEntityEvent e) {
        // Если сущность, нанесшая повреждение, не является игроком или снарядом игрока, событие не обрабатывается
        Entity damager = e.getDamager() instanceof Projectile && ((Projectile) e.getDamager()).getShooter() instanceof Player
                ? (Player) ((Projectile) e.getDamager()).getShooter() : e.getDamager();
        if (notSame(damager.getType(), EntityType.PLAYER))
            return;

        // Получаем игрока, нанесшего повреждение
        Player p = (Player) damager;

        // Если игрок является администратором, повреждение пропускается
        if (isAdmin(p))
            return;

        // Если у игрока есть заданные метаданные, повреждение запрещается, и отправляется соответствующее сообщение
        if (p.hasMetadata(stringConstants[intConstants[14]])) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[15]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в состоянии невидимости (Vanish API), повреждение запрещается, и отправляется соответствующее сообщение
        if (HoweCoreAPI.getVanishAPI().hasVanish(p)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[16]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в Креативе, повреждение запрещается, и отправляется соответствующее сообщение
        if (isSame(p.getGameMode(), GameMode.CREATIVE)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[17]]));
            e.setCancelled(intConstants[1] != 0);
        }
    }

    /**
     * Метод-перехватчик события разрушения блока игроком.
     * Отвечает за запрет разрушения блока в определенных условиях.
     *
     * @param e событие разрушения блока
     */
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        // Если игрок является администратором, разрушение блока пропускается
        if (isAdmin(e.getPlayer())) {
            return;
        }

        // Если у игрока есть заданные метаданные, разрушение блока запрещается, и отправляется соответствующее сообщение
        if (e.getPlayer().hasMetadata(stringConstants[intConstants[6]])) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[7]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в состоянии невидимости (Vanish API), разрушение блока запрещается, и отправляется соответствующее сообщение
        if (HoweCoreAPI.getVanishAPI().hasVanish(e.getPlayer())) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[8]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в креативном режиме и у блока нет заданных метаданных, разрушение запрещается, и отправляется соответствующее сообщение
        if (isSame(e.getPlayer().getGameMode(), GameMode.CREATIVE)
                && !e.getBlock().hasMetadata(stringConstants[intConstants[9]])) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[10]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок не находится в креативном режиме и у блока есть заданные метаданные, разрушение запрещается, и отправляется соответствующее сообщение
        if (notSame(e.getPlayer().getGameMode(), GameMode.CREATIVE)
                && e.getBlock().hasMetadata(stringConstants[intConstants[11]])) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[12]]));
            e.setCancelled(intConstants[1] != 0);
        }
    }

    /**
     * Расшифровывает строку, зашифрованную с помощью алгоритма DES.
     *
     * @param data Зашифрованная строка в Base64.
     * @param key  Ключ для расшифрования.
     * @return Расшифрованная строка или null при ошибке.
     */
    private static String decryptDes(String data, String key) {
        try {
            // Создаем ключ из хеша ключа, ограниченного 8 байтами для DES
            SecretKeySpec secret_key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");

            // Создаем экземпляр шифра с использованием алгоритма DES
            Cipher cipher = Cipher.getInstance("DES");

            // Инициализируем шифр для расшифрования с использованием секретного ключа
            cipher.init(Cipher.DECRYPT_MODE, secret_key);

            // Декодируем и расшифровываем сообщение
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Вывод информации об ошибке, если она возникла
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Метод-перехватчик события открытия инвентаря.
     * Отвечает за запрет открытия определенных видов инвентаря в определенных условиях.
     *
     * @param event событие открытия инвентаря
     */
    @EventHandler
    public void openInventory(InventoryOpenEvent event) {
        // Если инвентарь открывает не игрок, пропускаем событие
        if (notSame(event.getPlayer().getType(), EntityType.PLAYER))
            return;

        Player p = (Player) event.getPlayer();

        // Если игрок является администратором, открытие инвентаря пропускается
        if (isAdmin(p))
            return;

        // Список запрещенных типов инвентаря
        InventoryType[] disabledInventories = {
                InventoryType.MERCHANT,
        };

        // Если тип текущего открываемого инвентаря не запрещен, пропускаем событие
        if (!Arrays.asList(disabledInventories).contains(event.getInventory().getType()))
            return;

        // Если у игрока есть заданные метаданные, открытие инвентаря запрещается и отправляется сообщение
        if (p.hasMetadata(stringConstants[intConstants[25]])) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[26]]));
            event.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в режиме невидимости (через Vanish API), открытие инвентаря запрещается и отправляется сообщение
        if (HoweCoreAPI.getVanishAPI().hasVanish(p)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[27]]));
            event.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в режиме Креатив, открытие инвентаря запрещается и отправляется сообщение
        if (isSame(p.getGameMode(), GameMode.CREATIVE)) {
            HoweDonate.sendMessage(event.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[28]]));
            event.setCancelled(intConstants[1] != 0);
        }
    }

    /**
     * Метод-перехватчик события размещения блока игроком.
     * Отвечает за запрет размещения блока в определенных условиях.
     *
     * @param e событие размещения блока
     */
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        // Если игрок является администратором, размещение блока пропускается
        if (isAdmin(e.getPlayer())) {
            return;
        }

        // Если у игрока есть заданные метаданные, размещение блока запрещается, и отправляется соответствующее сообщение
        if (e.getPlayer().hasMetadata(stringConstants[intConstants[0]])) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[1]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в состоянии невидимости (Vanish API), размещение блока запрещается, и отправляется соответствующее сообщение
        if (HoweCoreAPI.getVanishAPI().hasVanish(e.getPlayer())) {
            HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[2]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // В креативном режиме можно ставить только обычные предметы, а поставленный блок помечается метаданными
        if (isSame(e.getPlayer().getGameMode(), GameMode.CREATIVE)) {
            if (!main.getDonateManager().isNormalItem(e.getBlock().getType())) {
                HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[3]]));
                e.setCancelled(intConstants[1] != 0);
                return;
            }

            e.getBlock().setMetadata(stringConstants[intConstants[4]], new FixedMetadataValue(main, stringConstants[intConstants[5]]));
        }
    }

    /**
     * Метод-перехватчик события взаимодействия игрока с блоком.
     *
     * @param e событие взаимодействия игрока с блоком
     */
    @EventHandler
    public void onInteractEgg(PlayerInteractEvent e) {
        // Если игрок является администратором, взаимодействие разрешается
        if (isAdmin(e.getPlayer())) {
            return;
        }

        // Если блок, с которым взаимодействует игрок, равен null, событие не обрабатывается
        if (isNull(e.getClickedBlock()))
            return;

        // Если предмет в руке игрока равен null, событие не обрабатывается
        if (isNull(e.getPlayer().getItemInHand()))
            return;

        // Получаем предмет, который игрок держит в руке
        ItemStack itemStack = e.getPlayer().getItemInHand();

        // Проверка, что тип предмета не является ни одним из запрещенных
        boolean notForbidden = notSame(itemStack.getType(), Material.EGG) &&
                notSame(itemStack.getType(), Material.DRAGON_EGG) &&
                notSame(itemStack.getType(), Material.MONSTER_EGG) &&
                notSame(itemStack.getType(), Material.MONSTER_EGGS) &&
                notSame(itemStack.getType(), Material.EYE_OF_ENDER);

        if (notForbidden)
            return;

        // Если игрок не находится в креативном режиме, взаимодействие разрешается
        if (notSame(e.getPlayer().getGameMode(), GameMode.CREATIVE))
            return;

        HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[40]]));
        e.setCancelled(intConstants[1] != 0);
    }

    /**
     * Метод-перехватчик события выброса предмета игроком.
     * Отвечает за запрет выброса предмета в определенных условиях.
     *
     * @param event событие выброса предмета
     */
    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        // Если игрок является администратором, выброс предмета разрешается
        if (isAdmin(event.getPlayer())) {
            return;
        }

        // Если игрок находится в состоянии невидимости (Vanish API), выброс предмета запрещается, и отправляется соответствующее сообщение
        if (HoweCoreAPI.getVanishAPI().hasVanish(event.getPlayer())) {
            HoweDonate.sendMessage(event.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[18]]));
            event.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в креативном режиме, выброс предмета запрещается
        if (isSame(event.getPlayer().getGameMode(), GameMode.CREATIVE)) {
            HoweDonate.sendMessage(event.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[19]]));
            event.setCancelled(intConstants[1] != 0);
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEntityEvent e) {
        // Если игрок является администратором, взаимодействие разрешается
        if (isAdmin(e.getPlayer())) {
            return;
        }

        // Если сущность, с которой взаимодействует игрок, равна null, взаимодействие разрешается
        if (isNull(e.getRightClicked())) {
            return;
        }

        // Если сущность не является рамкой предмета, взаимодействие разрешается
        if (notSame(e.getRightClicked().getType(), EntityType.ITEM_FRAME)) {
            return;
        }

        // Получаем игрока, взаимодействующего с рамкой
        Player p = e.getPlayer();

        // Если игрок не находится в креативном режиме, взаимодействие разрешается
        if (notSame(p.getGameMode(), GameMode.CREATIVE)) {
            return;
        }

        HoweDonate.sendMessage(e.getPlayer(), main.getConfig().getStringList(stringConstants[intConstants[35]]));
        e.setCancelled(intConstants[1] != 0);
    }

    /**
     * Метод-перехватчик события взаимодействия игрока с предметом в руке.
     * Отвечает за запрет использования бутылочек опыта и зелий в креативе, при наличии метаданных у игрока и в ваниш
     *
     * @param e событие взаимодействия игрока
     */
    @EventHandler
    public void onSplashPotion(PlayerInteractEvent e) {
        // Если игрок является администратором, взаимодействие разрешается
        if (isAdmin(e.getPlayer())) {
            return;
        }

        Player p = e.getPlayer();

        // Если предмет в руке не является бутылочкой опыта или зельем, событие не обрабатывается
        if (notSame(e.getPlayer().getItemInHand().getType(), Material.EXP_BOTTLE)
                && notSame(e.getPlayer().getItemInHand().getType(), Material.POTION)
                && notSame(e.getPlayer().getItemInHand().getType(), Material.SPLASH_POTION)
                && notSame(e.getPlayer().getItemInHand().getType(), Material.LINGERING_POTION)) {
            return;
        }

        // Если игрок находится в креативном режиме, использование запрещается
        if (isSame(p.getGameMode(), GameMode.CREATIVE)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[41]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если у игрока есть заданные метаданные, использование запрещается
        if (p.hasMetadata(stringConstants[intConstants[42]])) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[43]]));
            e.setCancelled(intConstants[1] != 0);
            return;
        }

        // Если игрок находится в режиме невидимости (Vanish API), использование запрещается
        if (HoweCoreAPI.getVanishAPI().hasVanish(p)) {
            HoweDonate.sendMessage(p, main.getConfig().getStringList(stringConstants[intConstants[44]]));
            e.setCancelled(intConstants[1] != 0);
        }
    }

    /**
     * Проверяет, равен ли объект null.
     *
     * @param p Проверяемый объект.
     * @return true, если объект равен null.
     */
    private static boolean isNull(Object p) {
        return p == null;
    }

    // Статические поля
    private static int[] intConstants;
    private static String[] stringConstants;
    static {
        initIntConstants();
        initStringConstants();
    }

    /**
     * Проверяет, являются ли ссылки разными объектами.
     *
     * @param p1 Первый объект для сравнения.
     * @param p2 Второй объект для сравнения.
     * @return true, если ссылки не совпадают.
     */
    private static boolean notSame(Object p1, Object p2) {
        return p1 != p2;
    }

    /**
     * Проверяет, указывают ли ссылки на один и тот же объект.
     *
     * @param p1 Первый объект для сравнения.
     * @param p2 Второй объект для сравнения.
     * @return true, если ссылки совпадают.
     */
    private static boolean isSame(Object p1, Object p2) {
        return p1 == p2;
    }

    /**
     * Инициализирует константы целых чисел, вычисляя значения.
     */
    private static void initIntConstants() {
        intConstants = new int[46];
        intConstants[0] = (0x1e ^ 0x5c) & ~(0x28 ^ 0x6a);
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 128 + 18 - 89 + 78 ^ 24 + 51 - -4 + 52;
        intConstants[5] = 0x17 ^ 0x12;
        intConstants[6] = 0x3d ^ 0x3b;
        intConstants[7] = 0x42 ^ 0x45;
        intConstants[8] = 0xce ^ 0xc6;
        intConstants[9] = 0x2b ^ 0x57 ^ (0xd0 ^ 0xa5);
        intConstants[10] = 0x16 ^ 0x45 ^ (0x5c ^ 5);
        intConstants[11] = 0xa9 ^ 0xa2;
        intConstants[12] = 64 + 35 - 25 + 55 ^ 108 + 45 - 139 + 127;
        intConstants[13] = 23 + 117 - 110 + 117 ^ 125 + 10 - -14 + 9;
        intConstants[14] = 0xaf ^ 0xa1;
        intConstants[15] = 0xbf ^ 0x96 ^ (0xa0 ^ 0x86);
        intConstants[16] = 0xa2 ^ 0xb2;
        intConstants[17] = 0xa5 ^ 0xb4;
        intConstants[18] = 0x46 ^ 0x49 ^ (0xa5 ^ 0xb8);
        intConstants[19] = 0x70 ^ 0x35 ^ (0xeb ^ 0xbd);
        intConstants[20] = 0x84 ^ 0x99;
        intConstants[21] = 0xf4 ^ 0x94 ^ (0xfd ^ 0x89);
        intConstants[22] = 0x53 ^ 0x46;
        intConstants[23] = 0x78 ^ 0x6e;
        intConstants[24] = 0x49 ^ 0x38 ^ (0x31 ^ 0x57);
        intConstants[25] = 0x18 ^ 0;
        intConstants[26] = 16 + 47 - -55 + 39 ^ 34 + 129 - 96 + 65;
        intConstants[27] = 53 + 2 - -43 + 39 ^ 60 + 59 - 41 + 69;
        intConstants[28] = 0x32 ^ 0x29;
        intConstants[29] = 0x88 ^ 0xa7 ^ (0x44 ^ 0x77);
        intConstants[30] = 0x35 ^ 0x76 ^ (0xd ^ 0x50);
        intConstants[31] = 0x91 ^ 0x8e;
        intConstants[32] = 0x7a ^ 0x5a;
        intConstants[33] = 0xad ^ 0x8c;
        intConstants[34] = 0xad ^ 0xa5 ^ (0xb0 ^ 0x9a);
        intConstants[35] = 0xa1 ^ 0x82;
        intConstants[36] = 0xe ^ 0x32 ^ (0xb7 ^ 0xaf);
        intConstants[37] = 0xbe ^ 0x9b;
        intConstants[38] = 2 + 70 - -112 + 44 ^ 9 + 88 - -37 + 60;
        intConstants[39] = 0x2e ^ 0x5c ^ (0x74 ^ 0x21);
        intConstants[40] = 85 + 127 - 97 + 56 ^ 111 + 14 - 115 + 121;
        intConstants[41] = 0x17 ^ 0x3e;
        intConstants[42] = 0xda ^ 0xaf ^ (0xcb ^ 0x94);
        intConstants[43] = 0xe ^ 0x25;
        intConstants[44] = 0x89 ^ 0xa5;
        intConstants[45] = 0x5e ^ 0x73;
    }

    /**
     * Инициализирует константы строк, расшифровывая значения.
     */
    private static void initStringConstants() {
        stringConstants = new String[intConstants[45]];
        stringConstants[intConstants[0]] = decryptCipher("", "");
        stringConstants[intConstants[1]] = decodeXor("", "");
        stringConstants[intConstants[2]] = decryptCipher("", "");
        stringConstants[intConstants[3]] = decryptDes("", "");
        stringConstants[intConstants[4]] = decryptDes("", "");
        stringConstants[intConstants[5]] = decodeXor("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[7]] = decryptDes("", "");
        stringConstants[intConstants[8]] = decryptDes("", "");
        stringConstants[intConstants[9]] = decodeXor("", "");
        stringConstants[intConstants[10]] = decryptDes("", "");
        stringConstants[intConstants[11]] = decryptDes("", "");
        stringConstants[intConstants[12]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decryptCipher("", "");
        stringConstants[intConstants[14]] = decryptDes("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[16]] = decryptDes("", "");
        stringConstants[intConstants[17]] = decryptDes("", "");
        stringConstants[intConstants[18]] = decryptCipher("", "");
        stringConstants[intConstants[19]] = decryptDes("", "");
        stringConstants[intConstants[21]] = decodeXor("", "");
        stringConstants[intConstants[22]] = decodeXor("", "");
        stringConstants[intConstants[23]] = decryptDes("", "");
        stringConstants[intConstants[24]] = decryptDes("", "");
        stringConstants[intConstants[25]] = decryptDes("", "");
        stringConstants[intConstants[26]] = decryptCipher("", "");
        stringConstants[intConstants[27]] = decryptDes("", "");
        stringConstants[intConstants[28]] = decryptCipher("", "");
        stringConstants[intConstants[29]] = decodeXor("", "");
        stringConstants[intConstants[20]] = decodeXor("", "");
        stringConstants[intConstants[30]] = decryptDes("", "");
        stringConstants[intConstants[31]] = decodeXor("", "");
        stringConstants[intConstants[32]] = decodeXor("", "");
        stringConstants[intConstants[33]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptDes("", "");
        stringConstants[intConstants[35]] = decryptCipher("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[37]] = decryptDes("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decryptCipher("", "");
        stringConstants[intConstants[40]] = decodeXor("", "");
        stringConstants[intConstants[41]] = decryptCipher("", "");
        stringConstants[intConstants[42]] = decryptCipher("", "");
        stringConstants[intConstants[43]] = decryptDes("", "");
        stringConstants[intConstants[44]] = decryptCipher("", "");
    }

    /**
     * Расшифровывает строку блочным шифром с ключом из хеша.
     */
    private static String decryptCipher(String data, String key) {
        try {
            // Конвертируем хеш ключа в SecretKeySpec
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");

            // Инициализируем шифр с помощью секретного ключа
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            // Извлекаем данные из Base64 и дешифруем
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // В случае ошибки выводим стектрейс и возвращаем null
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Расшифровывает строку, закодированную с помощью алгоритма XOR.
     */
    private static String decodeXor(String data, String key) {
        // Декодируем строку из кодировки Base64
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] chars = key.toCharArray();
        int index = intConstants[0];

        for (char c : data.toCharArray()) {
            sb.append((char) (c ^ chars[index % chars.length]));
            index++;
        }

        return String.valueOf(sb);
    }

}
