/*
 * Builds the spike geometry drawn over a player: horns on the head, a core plate on the body,
 * shoulder spikes on the arms, knee spikes on the legs, and two boot spikes hung straight from the
 * root. createLayer defines the part tree, the constructor binds the two root-level boot spikes by
 * name, and m_5608_ adds them to the parts that are drawn.
 */
package com.quarezo.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;

public class InfinityArmorSpikesModel extends HumanoidModel<AbstractClientPlayer> {

    public final ModelPart rightBootSpike;
    public final ModelPart leftBootSpike;

    public InfinityArmorSpikesModel(ModelPart root) {
        super(root);
        // These names must match the two root children created in createLayer; the standard
        // humanoid parts are bound by the super constructor.
        this.rightBootSpike = root.m_171324_("right_boot_spike");
        this.leftBootSpike = root.m_171324_("left_boot_spike");
    }

    /**
     * The boot spikes hang off the root, so they are drawn with the body parts.
     */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        // The parent's parts are copied first, in their order, and the two spikes are appended
        // after them. A new list is built on every call.
        List<ModelPart> parts = new ArrayList<>();
        super.m_5608_().forEach(parts::add);
        parts.add(rightBootSpike);
        parts.add(leftBootSpike);
        return parts;
    }

    /**
     * Each standard humanoid part gets an empty cube list, so only the added children carry
     * geometry. Children take their parent's pose, which is how the horns follow the head and the
     * knee spikes follow the legs.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        PartDefinition head = partDefinition.m_171599_("head",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);

        partDefinition.m_171599_("hat",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The two horns mirror each other: x offset -3 here and 3 for right_horn, the same -0.3
        // radian x tilt, and opposite z rolls of 0.4 and -0.4.
        head.m_171599_("left_horn",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-1, -2, -1, 2, 4, 2)
                        .m_171514_(8, 0).m_171481_(-0.5f, -5, -0.5f, 1, 3, 1),
                PartPose.m_171423_(-3, -6, 0, -0.3f, 0, 0.4f));

        head.m_171599_("right_horn",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-1, -2, -1, 2, 4, 2)
                        .m_171514_(8, 0).m_171481_(-0.5f, -5, -0.5f, 1, 3, 1),
                PartPose.m_171423_(3, -6, 0, -0.3f, 0, -0.4f));

        PartDefinition body = partDefinition.m_171599_("body",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The 4 by 4 by 1 core sits 5 units below the body pivot and 2.7 units toward negative z.
        body.m_171599_("energy_core",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 0).m_171481_(-2, -2, -0.5f, 4, 4, 1),
                PartPose.m_171419_(0, 5, -2.7f));

        PartDefinition rightArm = partDefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(-5, 2, 0));

        // Three boxes share a pose offset of (-1, -1, 0) from the arm pivot with a -0.45 radian
        // roll; the left arm uses the mirrored (1, -1, 0) and 0.45.
        rightArm.m_171599_("shoulder_spike",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 8).m_171481_(-1.5f, -1, -1.5f, 3, 3, 4)
                        .m_171514_(8, 8).m_171481_(-0.75f, -5, -0.5f, 1.5f, 4, 1.5f)
                        .m_171514_(16, 16).m_171481_(-0.5f, -4, 0.5f, 1, 3, 2),
                PartPose.m_171423_(-1, -1, 0, 0, 0, -0.45f));

        PartDefinition leftArm = partDefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(5, 2, 0));

        leftArm.m_171599_("shoulder_spike",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 8).m_171481_(-1.5f, -1, -1.5f, 3, 3, 4)
                        .m_171514_(8, 8).m_171481_(-0.75f, -5, -0.5f, 1.5f, 4, 1.5f)
                        .m_171514_(16, 16).m_171481_(-0.5f, -4, 0.5f, 1, 3, 2),
                PartPose.m_171423_(1, -1, 0, 0, 0, 0.45f));

        PartDefinition rightLeg = partDefinition.m_171599_("right_leg",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9f, 12, 0));

        // The 2 by 2 by 2 knob spans z -1 to 1 and the 3-long point spans z -4 to -1, so the point
        // starts at the knob's face. The whole part sits 3 below the leg pivot and 2 toward
        // negative z.
        rightLeg.m_171599_("knee_spike",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 8).m_171481_(-1, -1, -1, 2, 2, 2)
                        .m_171514_(24, 8).m_171481_(-0.5f, -0.5f, -4, 1, 1, 3),
                PartPose.m_171419_(0, 3, -2));

        PartDefinition leftLeg = partDefinition.m_171599_("left_leg",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9f, 12, 0));

        leftLeg.m_171599_("knee_spike",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 8).m_171481_(-1, -1, -1, 2, 2, 2)
                        .m_171514_(24, 8).m_171481_(-0.5f, -0.5f, -4, 1, 1, 3),
                PartPose.m_171419_(0, 3, -2));

        // Hung from the root at the legs' x of -1.9 and 1.9 and at y 21, which is 9 below the leg
        // pivots at 12. Unlike the knee spikes, they do not turn with the legs.
        partDefinition.m_171599_("right_boot_spike",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 16).m_171481_(-1, -1, -1, 2, 2, 2)
                        .m_171514_(24, 16).m_171481_(-0.5f, -0.5f, -4, 1, 1, 3),
                PartPose.m_171419_(-1.9f, 21, -1.5f));

        partDefinition.m_171599_("left_boot_spike",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 16).m_171481_(-1, -1, -1, 2, 2, 2)
                        .m_171514_(24, 16).m_171481_(-0.5f, -0.5f, -4, 1, 1, 3),
                PartPose.m_171419_(1.9f, 21, -1.5f));

        // Every UV offset above must fit inside this 64 by 32 texture.
        return LayerDefinition.m_171565_(meshDefinition, 64, 32);
    }
}
