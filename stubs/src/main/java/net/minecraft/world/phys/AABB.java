// Host stand-in: not the game.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    private final double[] min, max;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min = new double[] {minX, minY, minZ};
        max = new double[] {maxX, maxY, maxZ};
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(min[0] - x, min[1] - y, min[2] - z, max[0] + x, max[1] + y, max[2] + z);
    }

    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    public boolean m_82381_(AABB other) {
        for (int i = 0; i < 3; i++) if (min[i] >= other.max[i] || max[i] <= other.min[i]) return false;
        return true;
    }

    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (delta[i] == 0) {
                if (start[i] < min[i] || start[i] > max[i]) return Optional.empty();
                continue;
            }
            double a = (min[i] - start[i]) / delta[i], b = (max[i] - start[i]) / delta[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        // A ray that starts inside the box returns its start point here. Minecraft's AABB.clip
        // finds no entry face in that case and returns empty.
        if (enter > exit) return Optional.empty();
        return Optional.of(from.m_82520_(delta[0] * enter, delta[1] * enter, delta[2] * enter));
    }
}
