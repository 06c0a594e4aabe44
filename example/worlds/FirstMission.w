Dimension: (6, 4)
Wall: (4, 1) east
Wall: (2, 2) north
Beeper: (3, 1) 1
Beeper: (6, 4) 5
Karel: (1, 1) east
BeeperBag: 1
Speed: 0.7
