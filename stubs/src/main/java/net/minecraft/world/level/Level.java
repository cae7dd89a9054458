// Host stand-in: not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<AABB> blocks = new ArrayList<>();

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    /**
     * This stub ignores the context's block, fluid and entity settings and returns only an end
     * point, with no hit kind.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 end = context.to();
        for (AABB block : blocks) end = block.m_82371_(context.from(), end).orElse(end);
        return new BlockHitResult(end);
    }
}
